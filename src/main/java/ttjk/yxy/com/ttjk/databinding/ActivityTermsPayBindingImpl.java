/*
 * Binds the views of a payment form: an address row, product name, price and quantity stepper,
 * coin and coupon sections, pay type, remark, agreement and total amount. The public constructor
 * has mapBindings collect 21 id'd views plus the root into a 22-slot array. The private
 * constructor casts each slot to its widget type and passes them in the base constructor's
 * parameter order. A single dirty flag, shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock, records whether a pass is still due, though that pass
 * sets nothing.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

/**
 * Binding for activity_terms_pay with no variables: it gathers the views of the layout once, and
 * executeBindings has nothing to apply.
 */
public class ActivityTermsPayBindingImpl extends ActivityTermsPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: none of the form's sections is an included layout with its own binding.
        sIncludes = null;
        // Each id maps to a fixed slot; the slot numbers follow the order of the entries, from the
        // title bar at 1 to the commit button at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.btn_address, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.btn_subtract, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        // The no-coupon and coupon sections get separate slots, 11 and 15, and both are cast to
        // FrameLayout below.
        sViewsWithIds.put(R.id.layout_no_coupon, 11);
        sViewsWithIds.put(R.id.layout_coin, 12);
        sViewsWithIds.put(R.id.tv_coin, 13);
        sViewsWithIds.put(R.id.tv_allowable_coin, 14);
        sViewsWithIds.put(R.id.layout_coupon, 15);
        sViewsWithIds.put(R.id.et_coupon_code, 16);
        sViewsWithIds.put(R.id.layout_pay_type, 17);
        sViewsWithIds.put(R.id.et_remark, 18);
        sViewsWithIds.put(R.id.btn_agreement, 19);
        sViewsWithIds.put(R.id.tv_amount, 20);
        sViewsWithIds.put(R.id.btn_commit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTermsPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 for the root plus the 21 ids above, so R.id.btn_commit ends in
        // bindings[21].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTermsPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first argument is bindings[10], the add
        // button, and the last is bindings[3], the username text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this narrows the flags to 0x1 and asks for the
        // first pass.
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
            if (mDirtyFlags != 0) {
                // Remains true from construction until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is answered with true, and the value is not kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
