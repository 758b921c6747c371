/*
 * Turns an inflated repair-request root into a binding that has no includes and no variables.
 * mapBindings fills nineteen slots, the root plus eighteen views found by id, and the private
 * constructor casts them into the base fields by position. The only state is mDirtyFlags, held
 * under this object's lock. invalidateAll sets it and executeBindings clears it without applying
 * any view values.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.R;

public class ActivityRepairAreaBindingImpl extends ActivityRepairAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 18; slot 0 is the root, which is why mapBindings
        // is told 19.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.top_title_tv, 2);
        sViewsWithIds.put(R.id.repair_order_btn, 3);
        sViewsWithIds.put(R.id.linearLayout_repair_type, 4);
        sViewsWithIds.put(R.id.repair_text, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.linearLayout5, 9);
        sViewsWithIds.put(R.id.realitivelayout_select_address, 10);
        sViewsWithIds.put(R.id.tv_floor_address, 11);
        sViewsWithIds.put(R.id.line05, 12);
        sViewsWithIds.put(R.id.linearLayout4, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.editText_desc_et, 15);
        // Example: editText_content is slot 16, so bindings[16] is cast to EditText and becomes
        // editTextContent, the third argument below.
        sViewsWithIds.put(R.id.editText_content, 16);
        sViewsWithIds.put(R.id.noScrollgridview1, 17);
        sViewsWithIds.put(R.id.button_commit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRepairAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The casts follow the base constructor's order, so
        // the slots appear out of numeric order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.GridView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views by tag, so the root's tag is cleared once the view is
        // held; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value becomes 0x1 and a first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, so this marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock leaves the binding clean; there is nothing else
            // to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
