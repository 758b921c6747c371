/*
 * Creates the pop_window_layout binding by resolving its three id'd views and its root in a single
 * mapBindings pass. The constructor then casts each array slot into the parent's typed fields. The
 * root LinearLayout is kept in a private field only so that its tag can be cleared. No expressions
 * exist in the layout, so the binding lifecycle consists of setting, testing and clearing
 * mDirtyFlags inside synchronized(this).
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.R;

public class PopWindowLayoutBindingImpl extends PopWindowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // back_btn is slot 1, top_title_tv slot 2 and listView slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.top_title_tv, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopWindowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopWindowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the parent's order: backBtn from slot 1, listView from slot 3 and topTitleTv
        // from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ListView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag leaves this binding stored on the root view
        // for later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, overriding the all-ones initializer, and requests the first
        // rebind.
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
                // Stays true only from invalidateAll until executeBindings resets the flags to 0.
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
        // Any variable id is reported as accepted, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
