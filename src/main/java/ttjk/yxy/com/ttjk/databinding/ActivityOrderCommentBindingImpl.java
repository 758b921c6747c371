/*
 * Binds the activity_order_comment layout, a root LinearLayout with order summary texts, a radio
 * group, three rating views, a comment field, two image views, an add-image button and a commit
 * button. mapBindings collects 17 views by id into an array. The private constructor casts each
 * slot to its view type and hands 16 of them to the base class, keeping slot 0 as the root. Only a
 * one-bit dirty flag, guarded by the object's monitor, changes after construction: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

/**
 * Binding for activity_order_comment with no variables: it gathers the views of the layout once, and
 * executeBindings has nothing to apply.
 */
public class ActivityOrderCommentBindingImpl extends ActivityOrderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_service_project, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_time_create, 5);
        sViewsWithIds.put(R.id.tv_status_des, 6);
        sViewsWithIds.put(R.id.rg_lv, 7);
        sViewsWithIds.put(R.id.rating_quality, 8);
        sViewsWithIds.put(R.id.rating_speed, 9);
        sViewsWithIds.put(R.id.rating_attitude, 10);
        sViewsWithIds.put(R.id.et_comment, 11);
        sViewsWithIds.put(R.id.layout_image, 12);
        sViewsWithIds.put(R.id.iv_photo, 13);
        sViewsWithIds.put(R.id.iv_phot2, 14);
        sViewsWithIds.put(R.id.btn_add_image, 15);
        // The ids take slots 1 to 16 in layout order. With slot 0 for the root, the array needs 17
        // entries, the count given to mapBindings.
        sViewsWithIds.put(R.id.btn_commit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: slot 15
        // (btn_add_image) goes first and slot 1 (layout_title) seventh. A slot passed in the wrong
        // place would fail its cast or fill the wrong field.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit in use, since the layout has no variables.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
