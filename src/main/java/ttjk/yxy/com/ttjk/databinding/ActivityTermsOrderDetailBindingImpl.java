/*
 * Concrete binding for the order-detail layout. It maps the inflated tree once into an array of 23
 * slots: the root LinearLayout in slot 0 and twenty-two views with ids in slots 1 to 22. A static
 * id-to-slot table drives that mapping, and the private constructor reorders the slots into the
 * parent's field-name parameter order. A dirty-flag field guarded by synchronizing on this tracks
 * pending rebinds; invalidateAll raises it and executeBindings resets it. No variable or observed
 * field feeds a view, so a pass changes no view content.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTermsOrderDetailBindingImpl extends ActivityTermsOrderDetailBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns an id its slot in the mapped array. Slot 0 is left for the root, so the
        // highest slot, 22, sets the array size passed below to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_title, 1);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_loading, 2);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.btn_terms_goods, 3);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.iv_icon, 4);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_goods_name, 5);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_count, 6);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_remark, 7);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_price_goods, 8);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.line_icon, 9);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_time_service_left, 10);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_time_service, 11);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_address_left, 12);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_address, 13);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_username, 14);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_user_phone, 15);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_amount_left, 16);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_amount, 17);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_order_no_left, 18);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_order_no, 19);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_order_time_left, 20);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.tv_order_time, 21);
        sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.btn_commit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTermsOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 23 entries by the table above, so every id lookup
        // is done in this one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTermsOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parameter takes the slot its id was given. For example, btnCommit comes first and
        // takes bindings[22] from btn_commit, and btnTermsGoods takes bindings[3] from
        // btn_terms_goods. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker tag left from mapping, freeing the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view can reuse it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to one bit; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the result agrees with concurrent invalidateAll or
            // executeBindings calls.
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
        // Returns false for every id, in line with the zero local-field count given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically, so hasPendingBindings turns false once this
            // pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
