/*
 * Turns an inflated share-record root into a binding. mapBindings fills fifteen slots: the root,
 * the nested top-bar binding and thirteen views found by id. The private constructor casts them
 * into the base fields by position, among them a TabLayout, a ViewPager and a pull-to-refresh
 * list. No variables are bound, so the only state is mDirtyFlags under this object's lock; it is
 * set by invalidateAll, added to by onChangeTop and cleared by executeBindings, and each also
 * reaches the top bar.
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

public class ActivityShareRecordBindingImpl extends ActivityShareRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) holds the back_top_layout include, whose binding is slot 1; slots 2 to
        // 14 are views found by id.
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_linear, 2);
        sViewsWithIds.put(R.id.back_btn1, 3);
        sViewsWithIds.put(R.id.top_title_tv, 4);
        sViewsWithIds.put(R.id.textview_Right1, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        // Example: vp_record is slot 7, so bindings[7] is cast to ViewPager and passed as the last
        // argument below.
        sViewsWithIds.put(R.id.vp_record, 7);
        sViewsWithIds.put(R.id.linear_list, 8);
        sViewsWithIds.put(R.id.share_listview, 9);
        sViewsWithIds.put(R.id.linear_tips, 10);
        sViewsWithIds.put(R.id.bg_view, 11);
        sViewsWithIds.put(R.id.linear_pop, 12);
        sViewsWithIds.put(R.id.open_door_record_btn, 13);
        // open_door_record_btn and speak_record_btn, slots 13 and 14, are both cast to TextView
        // below.
        sViewsWithIds.put(R.id.speak_record_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the top bar as local field 0; it is the twelfth
        // argument, taken from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.daldevia.minikey.pullrefresh.PullToRefreshListView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views by tag, so the root's tag is cleared once the view is
        // held; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value becomes 0x2 and a first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops a pending 0x1; the top bar is
                // invalidated separately.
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
        // Pending work is reported while the top bar has any, even with these flags clear.
        if (top.hasPendingBindings()) {
            return true;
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
        // Only BR._all marks 0x1; other field ids return false and leave the flags unchanged.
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
            // The flags are taken and reset under the lock, so a mark made mid-bind survives to
            // the next pass; the pass only runs the top bar's pending bindings.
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
