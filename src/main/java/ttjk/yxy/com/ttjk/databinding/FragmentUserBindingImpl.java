/*
 * Finds the views of a layout that has no binding variables and hands them to FragmentUserBinding
 * as typed references. The static table gives each view id a slot in the array that mapBindings
 * fills from the inflated root. The private constructor then casts each slot to its view type, in
 * the order the base constructor expects. One dirty-flag word, guarded by the instance lock,
 * tracks whether a rebind is pending: the constructor sets it, and executeBindings clears it
 * without writing to any view.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here because they belong to the root ScrollView and its
        // inner LinearLayout, which the constructor reads directly. The ids fill slots 2 to 21,
        // and each id must appear only once, since a repeated put overwrites the earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.btn_phone, 4);
        sViewsWithIds.put(R.id.btn_detail, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_collection, 7);
        sViewsWithIds.put(R.id.btn_message, 8);
        sViewsWithIds.put(R.id.tv_message_count, 9);
        sViewsWithIds.put(R.id.btn_order_all, 10);
        sViewsWithIds.put(R.id.btn_order_offer, 11);
        sViewsWithIds.put(R.id.btn_order_hire, 12);
        sViewsWithIds.put(R.id.btn_order_sure, 13);
        sViewsWithIds.put(R.id.btn_order_comment, 14);
        sViewsWithIds.put(R.id.btn_wallet, 15);
        sViewsWithIds.put(R.id.btn_refund, 16);
        sViewsWithIds.put(R.id.btn_goods, 17);
        sViewsWithIds.put(R.id.btn_address, 18);
        sViewsWithIds.put(R.id.btn_complaint, 19);
        sViewsWithIds.put(R.id.yinsi_celie, 20);
        sViewsWithIds.put(R.id.btn_about, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, for slots 0 to 21. Example: R.id.btn_about maps to 21, so
        // bindings[21] is cast to TextView and passed as the first view argument to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields passed to ViewDataBinding. The casts must
        // follow the parameter order of FragmentUserBinding's constructor, so any reorder of those
        // parameters needs the same reorder here, or a cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The two container views without ids are kept only in private fields, and the tag that
        // marked them for lookup is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on root. invalidateAll comes last because it schedules a
        // rebind, which must not run before every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the starting all-ones value with just bit 0 and then asks the framework to schedule
     * executeBindings. The lock orders this write against the reads in hasPendingBindings and
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves
     * mDirtyFlags at 1 and only executeBindings resets it to 0.
     */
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

    /**
     * Reads and clears the flags in one locked step, so an invalidateAll running at the same time
     * either lands before the read or sets the bit again for the next pass.
     */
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
