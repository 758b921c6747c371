/*
 * Concrete binding for activity_login_minikey with no variables and no includes. Its constructor
 * has mapBindings fill an 8-slot array, with the root RelativeLayout at slot 0 and seven ids at
 * slots 1 to 7, and casts each slot into the parent's fields. The dirty-flag methods follow the
 * base class protocol, but executeBindings only clears the flags, so a binding pass changes no
 * view.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.R;

public class ActivityLoginMinikeyBindingImpl extends ActivityLoginMinikeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_tele_et, 1);
        sViewsWithIds.put(R.id.login_pwd_et, 2);
        sViewsWithIds.put(R.id.login_login_btn, 3);
        sViewsWithIds.put(R.id.login_fase_regist_btn, 4);
        sViewsWithIds.put(R.id.login_forgot_pwd_btn, 5);
        sViewsWithIds.put(R.id.cb_eat, 6);
        sViewsWithIds.put(R.id.tv_yinsi, 7);
    }

    public ActivityLoginMinikeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMinikeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Example: slot 6 (cb_eat) is the first argument, cbEat, while slot
        // 0, the root, becomes loginLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // loginLayout is the root itself, so its tag is cleared here rather than through a
        // separate root field.
        this.loginLayout.setTag(null);
        setRootTag(root);
        // Also replaces the all-ones initial flags with 0x1L before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit has no owner; it only marks a pass as pending.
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
        // With no observed fields, this returns false for every change, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
