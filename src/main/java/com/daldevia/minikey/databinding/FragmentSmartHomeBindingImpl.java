/*
 * Finds the views of fragment_smart_home and hands them to FragmentSmartHomeBinding, with the root
 * LinearLayout going into the superclass's root field rather than a private one. The static table
 * maps ids to slots. The constructor casts and passes the slots, tags the root with this binding
 * and marks it dirty, and a rebind only clears the dirty flag.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.R;

public class FragmentSmartHomeBindingImpl extends FragmentSmartHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 14 and slot 0 is the root, so mapBindings is asked for 15 entries.
        // For example, R.id.btn_add is slot 13, cast to LinearLayout and passed first as btnAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.btn_scan, 2);
        sViewsWithIds.put(R.id.btn_security, 3);
        sViewsWithIds.put(R.id.btn_screen, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_humidity, 6);
        sViewsWithIds.put(R.id.tv_pm, 7);
        sViewsWithIds.put(R.id.tv_co2, 8);
        sViewsWithIds.put(R.id.tv_formaldehyde, 9);
        sViewsWithIds.put(R.id.layout_room, 10);
        sViewsWithIds.put(R.id.btn_room_setting, 11);
        sViewsWithIds.put(R.id.rv_device, 12);
        sViewsWithIds.put(R.id.btn_add, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
    }

    public FragmentSmartHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSmartHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root LinearLayout, goes in as the seventh argument and becomes the root
        // field, not a separate private view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // this.root is the field filled from bindings[0], while setRootTag receives the
        // constructor's View parameter of the same name. Clearing the field's tag has to follow
        // super(), which is what assigns it.
        this.root.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so hasPendingBindings reports false right after a
            // rebind until the next invalidateAll sets 0x1 again.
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
