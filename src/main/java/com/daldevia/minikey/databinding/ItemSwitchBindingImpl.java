/*
 * Locates the item_switch views in one pass and hands them to ItemSwitchBinding as typed fields.
 * mapBindings walks the tree using the id table below and returns a four-slot array. Slot 0 holds
 * the root LinearLayout, and slots 1 to 3 hold the icon, name and check views. After construction
 * the only state is mDirtyFlags, which the overrides set, test and clear under synchronized(this),
 * because the layout declares nothing to evaluate.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevia.minikey.R;

public class ItemSwitchBindingImpl extends ItemSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_icon takes slot 1, tv_name slot 2 and check slot 3; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.check, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects check, ivIcon and tvName in that order, so slots are read as 3, 1, 2
        // rather than in ascending order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves this binding as the object stored on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // True from invalidateAll (flags 1) until the next executeBindings (flags 0).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
