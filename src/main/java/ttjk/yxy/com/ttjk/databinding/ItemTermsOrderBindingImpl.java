/*
 * Concrete binding for item_terms_order. The constructor collects the thirteen id-bearing views
 * from the root, passes them to the parent's fields, records itself on the root and calls
 * invalidateAll. That call sets a one-bit dirty flag and requests a rebind. executeBindings later
 * swaps the flag to zero, and hasPendingBindings reports whether that swap has happened. No
 * variables or observed fields take part, so the flag carries nothing beyond that pending state.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public class ItemTermsOrderBindingImpl extends ItemTermsOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the mapped array, in layout order. Thirteen ids plus the root in
     * slot 0 give the array length of 14 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.tv_refund_status, 8);
        sViewsWithIds.put(R.id.btn_pay_again, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
        sViewsWithIds.put(R.id.btn_comment, 11);
        sViewsWithIds.put(R.id.btn_refund, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemTermsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must match the parent's alphabetical order, not these slots. btn_comment is slot
     * 11, so bindings[11] comes first, and tv_time, slot 1, comes last.
     */
    private ItemTermsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write and read of mDirtyFlags holds this lock, so a check in hasPendingBindings
        // never overlaps the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
