/*
 * Binds the activity_order_detail layout, a root LinearLayout carrying 25 views with ids: a title
 * and a loading view, status, address, service and price texts, an image, and refund and pay
 * sections with their buttons. The public constructor has mapBindings collect 26 slots. The
 * private constructor casts 25 of them into the base class's alphabetical parameter list and keeps
 * slot 0 as the root. The layout declares no variables and no observed fields, so the only live
 * state is a one-bit dirty flag guarded by the object's monitor, set by invalidateAll and cleared
 * by executeBindings.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

/**
 * Binding for activity_order_detail with no variables: it gathers the views of the layout once, and
 * executeBindings has nothing to apply.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the layout's id order from 1 to 25, so mapBindings needs 25 + 1 =
        // 26 entries, with slot 0 being the root.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.tv_status_progress, 3);
        sViewsWithIds.put(R.id.tv_address_name, 4);
        sViewsWithIds.put(R.id.tv_address_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.ri_image, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_service_title, 10);
        sViewsWithIds.put(R.id.tv_quote_over_time, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_service_pro, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.tv_order_no, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.tv_time_create, 17);
        sViewsWithIds.put(R.id.tv_service_count, 18);
        sViewsWithIds.put(R.id.layout_provider, 19);
        sViewsWithIds.put(R.id.ll_is_show_refund, 20);
        sViewsWithIds.put(R.id.btn_refund, 21);
        sViewsWithIds.put(R.id.layout_pay, 22);
        sViewsWithIds.put(R.id.tv_myer, 23);
        sViewsWithIds.put(R.id.tv_mver, 24);
        sViewsWithIds.put(R.id.btn_pay, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must cover the highest slot, 25 for R.id.btn_pay; a smaller count would
        // leave no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the base class lists btnPay first and tvUsername last, so bindings[25]
        // (btn_pay) opens the argument list and bindings[16] (tv_username) closes it.
        // layout_loading and layout_title stay plain View casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view. invalidateAll then sets the flag and requests the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
