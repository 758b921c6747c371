/*
 * Binds the disturb-settings layout to ActivitySettingDisturbBinding. The constructor resolves a
 * five-slot array, passes four typed entries to the superclass, and then invalidates so that a
 * first pass is queued. Dirty flags are guarded by the object's lock: they are set by
 * invalidateAll and by title changes, and cleared by executeBindings. executeBindings only runs
 * the included title binding, and the title binding also receives the lifecycle owner and every
 * invalidation.
 */
package com.daldevia.minikey.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.BR;
import com.daldevia.minikey.R;

public class ActivitySettingDisturbBindingImpl extends ActivitySettingDisturbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the back_top_layout binding, and 2 to 4 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        // For example, switch_auto_open_door goes to slot 3 and is cast to ShSwitchView for the
        // last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_open_disturb, 2);
        sViewsWithIds.put(R.id.switch_auto_open_door, 3);
        sViewsWithIds.put(R.id.disturb_list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero from the start, so the binding reads as pending. 0x1 marks a title change and 0x2 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingDisturbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDisturbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title binding at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            , (com.daldevia.minikey.widget.ShSwitchView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending work counts even when the flags here are 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title binding, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.BackTopLayoutBinding LayoutTitle, int fieldId) {
        // A whole-object change ORs in 0x1 and returns true; for example, 0x2 becomes 0x3. Any
        // other field id returns false.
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
            // Taking and zeroing the flags under the lock keeps a change reported afterwards for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
