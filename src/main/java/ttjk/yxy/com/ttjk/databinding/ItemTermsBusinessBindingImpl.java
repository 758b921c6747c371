/*
 * Concrete binding for item_terms_business. It finds the four id-bearing views under the root,
 * hands them to the parent's fields and tracks pending work in one dirty flag. The constructor
 * maps the views, clears the root tag, records itself on the root and calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings later returns the flag to zero. No
 * variables or observed fields take part, so the flag only shows whether that rebind has run yet.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.util.RoundImageView;

import ttjk.yxy.com.ttjk.R;

public class ItemTermsBusinessBindingImpl extends ItemTermsBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the array built by mapBindings. Slot 0 holds the root, so four
     * ids need the length 5 passed below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ri_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_service_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemTermsBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTermsBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map above, but the parent wants name order. tv_price is slot 4, so
        // bindings[4] is the second view argument.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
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
        // Zeroing the flag under the same lock that hasPendingBindings takes makes that method
        // report false once a rebind has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
