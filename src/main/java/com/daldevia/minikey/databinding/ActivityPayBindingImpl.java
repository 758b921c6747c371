/*
 * Turns an inflated pay-screen root into a binding. mapBindings fills a ten-slot array from the
 * static tables, and the private constructor casts the slots into the base fields by position. No
 * variables are bound, so the only state is mDirtyFlags, held under this object's lock.
 * invalidateAll sets it, onChangeTop adds to it and executeBindings clears it, and each also
 * reaches the nested top bar so both refresh together.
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

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 (the root) holds the back_top_layout include, whose binding goes to slot 1; that
        // leaves slots 2 through 9 for views found by id.
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.pay_address, 3);
        sViewsWithIds.put(R.id.pay_address_change_btn, 4);
        sViewsWithIds.put(R.id.red_icon, 5);
        // Example: history_bill_tv is slot 6, so bindings[6] is cast to TextView and becomes
        // historyBillTv, the first view argument.
        sViewsWithIds.put(R.id.history_bill_tv, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.linearLayout_no_bill, 8);
        sViewsWithIds.put(R.id.pay_money_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the top bar, observed as local field 0. The argument
        // order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules a first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean screen still reports pending work while the top bar has any.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the top bar observes with the same owner.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.daldevia.minikey.databinding.BackTopLayoutBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; other field ids return false and
        // leave the flags alone.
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
            // The flags are taken and reset together under the lock, so a change marked during the
            // bind survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
