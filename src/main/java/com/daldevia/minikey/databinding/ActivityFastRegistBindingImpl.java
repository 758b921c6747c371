/*
 * Binds the fast registration screen, whose root LinearLayout holds three included layouts: the
 * title bar in slot 1 and the two form pages in slots 2 and 3. Each child binding has its own
 * observed local field and dirty bit (0x1, 0x2, 0x4), while 0x8 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle the
 * children in the same order: title, first page, second page.
 */
package com.daldevia.minikey.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.BR;
import com.daldevia.minikey.R;

public class ActivityFastRegistBindingImpl extends ActivityFastRegistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root and 1 to 3 are the includes, all children of view 0. No plain
        // view needs an id lookup, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout", "activity_fast_regist_view1", "activity_fast_regist_view2"},
            new int[] {1, 2, 3},
            new int[] {R.layout.back_top_layout, R.layout.activity_fast_regist_view1, R.layout.activity_fast_regist_view2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFastRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFastRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order: layoutOne is slot 2, layoutTitle
        // slot 1 and layoutTwo slot 3. A local field count of 3 gives one observed slot per child.
        super(bindingComponent, root, 3
            , (com.daldevia.minikey.databinding.ActivityFastRegistView1Binding) bindings[2]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            , (com.daldevia.minikey.databinding.ActivityFastRegistView2Binding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to only the full-invalidation bit 0x8, dropping any per-child
                // bits, then invalidates each child so every one rebinds too.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        layoutOne.invalidateAll();
        layoutTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; only when they are clear do the children
            // decide, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutOne.hasPendingBindings()) {
            return true;
        }
        if (layoutTwo.hasPendingBindings()) {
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
        // The owner goes to the base first and then to each child, so all three included layouts
        // share it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutOne.setLifecycleOwner(lifecycleOwner);
        layoutTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to title, first page and second page. For example, a BR._all
        // change on the second page arrives as id 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOne((com.daldevia.minikey.databinding.ActivityFastRegistView1Binding) object, fieldId);
            case 2 :
                return onChangeLayoutTwo((com.daldevia.minikey.databinding.ActivityFastRegistView2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.BackTopLayoutBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOne(com.daldevia.minikey.databinding.ActivityFastRegistView1Binding LayoutOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTwo(com.daldevia.minikey.databinding.ActivityFastRegistView2Binding LayoutTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and reset happen under the lock; the children are then rebound outside it,
            // in the usual order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutOne);
        executeBindingsOn(layoutTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutOne
        flag 2 (0x4L): layoutTwo
        flag 3 (0x8L): null
    flag mapping end*/
}
