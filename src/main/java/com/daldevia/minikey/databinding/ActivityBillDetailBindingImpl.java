/*
 * Builds the bill detail binding from an inflated view tree and keeps it in step with its included
 * title bar. The static tables give each view a slot index. mapBindings fills an array of eight
 * slots from the tree, and the private constructor casts each slot to its field. One dirty-flag
 * word, guarded by synchronizing on this, records what needs rebinding: bit 0x1 when the title
 * binding reports a change, and 0x2 after invalidateAll. executeBindings clears that word and then
 * runs the title binding's own pending work.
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

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 7 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays line up by position: the view in slot 0 holds one include of
        // back_top_layout, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        // Maps each view id to its slot. For example, bill_fee_listview lands in slot 7, which the
        // private constructor casts to ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_house_tv, 2);
        sViewsWithIds.put(R.id.bill_no_tv, 3);
        sViewsWithIds.put(R.id.bill_time_tv, 4);
        sViewsWithIds.put(R.id.bill_status_tv, 5);
        sViewsWithIds.put(R.id.bill_money_tv, 6);
        sViewsWithIds.put(R.id.bill_fee_listview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the size given to sIncludes and must cover the highest slot
        // index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar binding is the only observed field,
        // watched as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root LinearLayout carried while its views were mapped; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any earlier bits with the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both bindings run on the next pass.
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
        // Reports pending work if either this binding or its included title has changes not yet
        // processed.
        if (layoutTitle.hasPendingBindings()) {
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
        // Passes the owner on so the included title observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.BackTopLayoutBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and mark
        // nothing.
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
        // Reading and zeroing the flags under one lock means a change recorded after this point
        // sets new bits and asks for a new pass, instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
