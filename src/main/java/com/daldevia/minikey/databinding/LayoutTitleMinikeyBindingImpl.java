/*
 * Builds the title-bar binding by mapping the six id'd views of layout_title_minikey, plus its
 * root, into a seven-slot array. Each slot is cast into the matching field of
 * LayoutTitleMinikeyBinding. The root ConstraintLayout in slot 0 becomes the public layoutRoot
 * field, so this class keeps no private root field. The remaining overrides only maintain
 * mDirtyFlags under the instance lock, since the layout has nothing to evaluate on rebind.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevia.minikey.R;

public class LayoutTitleMinikeyBindingImpl extends LayoutTitleMinikeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is left for the root and the ids take 1 to 6; for example, iv_right2 is slot 6
        // and feeds ivRight2.
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.iv_right2, 6);
    }

    public LayoutTitleMinikeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleMinikeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order: btnLeft 2, ivRight 4,
        // ivRight2 6, layoutRoot 0, tvLeft 3, tvRight 5, tvText 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // layoutRoot is already assigned by the super constructor, so its tag can be cleared here,
        // before setRootTag records this binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 1 and schedules the first rebind.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
