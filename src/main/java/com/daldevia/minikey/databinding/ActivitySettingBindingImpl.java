/*
 * Binds the settings layout to ActivitySettingBinding. The constructor resolves an 11-slot view
 * array, passes the typed views and the included back_top_layout binding up to the superclass, and
 * then invalidates. A lock-guarded dirty-flag word is set by invalidateAll and by the title-change
 * callback, is read by hasPendingBindings, and is cleared by executeBindings. The only binding
 * work executeBindings does is running the title binding. The lifecycle owner and every
 * invalidation also go to the title binding.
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

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 is the back_top_layout binding, and 2 to 10
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        // For example, btn_version goes to slot 3, which is cast to RelativeLayout and passed
        // first, as btnVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceIntroduction, 2);
        sViewsWithIds.put(R.id.btn_version, 3);
        sViewsWithIds.put(R.id.version, 4);
        sViewsWithIds.put(R.id.companyIntroduction, 5);
        sViewsWithIds.put(R.id.change_pwd_btn, 6);
        sViewsWithIds.put(R.id.clear_cache_btn, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.cache_size_tv, 9);
        sViewsWithIds.put(R.id.exit_account_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set at start means pending. 0x1 is recorded for a title change and 0x2 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: version from slot 4
        // is passed last, and text from slot 8 is passed ninth.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used; setRootTag stores this binding on the root view so that
        // a later bind of the same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues a pass, so the title binding is executed once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit with 0x2, which is still nonzero and so still pending.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated here as well, so that its own views also refresh.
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
        // Also reports pending work when only the title binding has work left.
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
        // Local field 0 is the title binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.BackTopLayoutBinding LayoutTitle, int fieldId) {
        // Example: flags at 0x2 become 0x3 on a whole-object change from the title; a change to
        // one field id returns false and leaves them alone.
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
            // The read and the reset happen under one lock, so a change reported after this point
            // is kept for the next pass.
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
