/*
 * Concrete binding for the order-comment layout. It walks the inflated view tree once and collects
 * the root plus sixteen views that have ids into an array, then passes them to the abstract
 * parent. A static table maps each view id to its slot in that array, and the private constructor
 * takes one slot for each parent parameter. A single dirty-flag field records whether a rebind is
 * pending; access to it is synchronized on this. invalidateAll sets the flag and executeBindings
 * clears it, and no variable or observed field feeds any view here.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTermsOrderCommentBindingImpl extends ActivityTermsOrderCommentBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 hold the views with ids and slot 0 holds the layout root, which is why
        // mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_title, 1);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_order_no, 2);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_service_project, 3);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_amount, 4);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_time_create, 5);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_status_des, 6);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.rg_lv, 7);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.rating_quality, 8);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.rating_speed, 9);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.rating_attitude, 10);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.et_comment, 11);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_image, 12);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.iv_photo, 13);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.iv_phot2, 14);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.btn_add_image, 15);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.btn_commit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTermsOrderCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 17 entries indexed by sViewsWithIds, so the id
        // lookups happen here rather than on each field access.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTermsOrderCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position. For example, btnAddImage is the first view
        // parameter and receives bindings[15], the slot the table gave btn_add_image. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (com.alnevex.me.view.RatingView) bindings[10]
            , (com.alnevex.me.view.RatingView) bindings[8]
            , (com.alnevex.me.view.RatingView) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the layout root, which frees
        // the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind call for the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // invalidateAll and executeBindings.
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
        switch (localFieldId) {
        }
        // Returns false for every id, which matches the zero local-field count passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so hasPendingBindings reports false once
            // this pass has begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
