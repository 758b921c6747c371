/*
 * Builds the order-creation screen binding and keeps an included provider-search binding in step
 * with it. The tree walk fills eleven slots, one of them the nested ItemProviderSearchBinding
 * created for the include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that nested binding, so both update in one pass. mDirtyFlags
 * holds two bits: 0x2, set by invalidateAll, and 0x1, set when the nested binding reports a
 * change.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.BR;
import ttjk.yxy.com.ttjk.R;

/**
 * Binding for fragment_order_create with no variables.
 * It owns the included ItemProviderSearchBinding and passes invalidation, pending checks,
 * the lifecycle owner and execution on to it.
 */
public class FragmentOrderCreateBindingImpl extends FragmentOrderCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the LinearLayout holding the include at 1, the included
        // binding at 2, and the eight id'd views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1 and its binding goes to slot 2; the three
        // arrays are parallel, with one entry per included layout.
        sIncludes.setIncludes(1,
            new String[] {"item_provider_search"},
            new int[] {2},
            new int[] {R.layout.item_provider_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.btn_provider_add, 4);
        sViewsWithIds.put(R.id.layout_service, 5);
        sViewsWithIds.put(R.id.layout_service_type, 6);
        sViewsWithIds.put(R.id.btn_goods_add, 7);
        sViewsWithIds.put(R.id.layout_goods_detail_image, 8);
        sViewsWithIds.put(R.id.btn_address, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOrderCreateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCreateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is layoutProvider, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (ItemProviderSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarding here keeps the nested views from staying stale when the whole screen is
        // invalidated.
        layoutProvider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when this
        // binding's own flags are clear.
        if (layoutProvider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProvider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProvider((ItemProviderSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutProvider(ItemProviderSearchBinding layoutProvider, int fieldId) {
        // Only the change-everything id sets bit 0x1 and returns true, which asks for a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass rather than leaving it to a
        // separate scheduled one.
        executeBindingsOn(layoutProvider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
