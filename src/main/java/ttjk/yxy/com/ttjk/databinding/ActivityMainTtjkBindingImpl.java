/*
 * Walks the inflated activity_main_ttjk tree once, places each id'd view in a numbered slot and
 * passes the slots to the parent constructor in field order. The remaining methods follow
 * ViewDataBinding's rebind cycle: invalidateAll marks the binding dirty, requestRebind schedules
 * executeBindings, and executeBindings clears the marks. No variables are declared, so that pass
 * has no view updates to run.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

public class ActivityMainTtjkBindingImpl extends ActivityMainTtjkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and the ids take slots 1 to 18, so the array needs 19 entries. For example, R.id.btn_buy
        // goes to slot 11, and the private constructor casts slot 11 to LinearLayout and passes it
        // as btnBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.btn_home, 3);
        sViewsWithIds.put(R.id.frame_home_image, 4);
        sViewsWithIds.put(R.id.frame_home_text, 5);
        sViewsWithIds.put(R.id.btn_smart, 6);
        sViewsWithIds.put(R.id.frame_smart_home_image, 7);
        sViewsWithIds.put(R.id.frame_smart_home_text, 8);
        sViewsWithIds.put(R.id.btn_door, 9);
        sViewsWithIds.put(R.id.frame_create_orde_text, 10);
        sViewsWithIds.put(R.id.btn_buy, 11);
        sViewsWithIds.put(R.id.frame_paper_image, 12);
        sViewsWithIds.put(R.id.frame_paper_text, 13);
        sViewsWithIds.put(R.id.btn_user, 14);
        sViewsWithIds.put(R.id.frame_my_image, 15);
        sViewsWithIds.put(R.id.frame_my_text, 16);
        sViewsWithIds.put(R.id.fl_content, 17);
        sViewsWithIds.put(R.id.iv_door, 18);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainTtjkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must cover the root plus every slot in sViewsWithIds. If it were
        // smaller, the array would have no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainTtjkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 always holds the layout's root. This cast throws ClassCastException if the root
        // is ever changed to something other than a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // root, which is how DataBindingUtil.getBinding finds it again later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes need tracking
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can ever arrive here to start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. After this,
        // hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
