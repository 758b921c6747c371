/*
 * Binds the screen-update layout. The constructor maps the inflated view tree into a 13-slot
 * array, hands the typed views and the included title binding to the superclass, and then
 * invalidates everything so that a first rebind is scheduled. invalidateAll, hasPendingBindings,
 * the title-change callback and executeBindings share one dirty-flag word, which is guarded by
 * this object's lock. executeBindings reads and clears that word, then runs the included title
 * binding's own bindings. The lifecycle owner and every invalidation are passed on to the title
 * binding, so the two stay in step.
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

public class ActivityScreenUpdateBindingImpl extends ActivityScreenUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the included title binding, and 2 to 12
        // are the views whose ids are listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under root slot 0, is inflated from layout_title_minikey, and its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_minikey"},
            new int[] {1},
            new int[] {R.layout.layout_title_minikey});
        // Maps each view id to its slot. For example, btn_add goes to slot 11, which the
        // constructor passes to the superclass first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.screen_time, 4);
        sViewsWithIds.put(R.id.et_time, 5);
        sViewsWithIds.put(R.id.time_setting_tv, 6);
        sViewsWithIds.put(R.id.repeate_tv, 7);
        sViewsWithIds.put(R.id.tv_repeat, 8);
        sViewsWithIds.put(R.id.date_setting_tv, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. Bit 0x1 marks a change reported by the title binding and bit 0x2
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenUpdateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScreenUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title binding, handled in
        // onFieldChange. Each cast throws ClassCastException if the view in that slot has a
        // different type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view. setRootTag then records this
        // binding on the root so that later lookups for the root return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title binding runs once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped; 0x2 on its own still
                // keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title binding as well makes its views refresh when executeBindingsOn
        // runs it.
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
        // Pending work in the title binding counts as pending here, even when this object's own
        // flags are 0.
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
        // Only local field id 0, the title binding, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding LayoutTitle, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. For example, flags are 0x2
        // after invalidateAll, and such a change makes them 0x3 until executeBindings zeroes them.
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
        // Reading and zeroing under the lock means a change reported afterwards sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done here is running the title binding's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
