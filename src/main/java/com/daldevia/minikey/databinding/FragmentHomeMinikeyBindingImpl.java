/*
 * Finds the 28 identified views of fragment_home_minikey and its root LinearLayout, and hands them
 * to FragmentHomeMinikeyBinding. The static table gives each id its slot in the array that
 * mapBindings fills. The private constructor casts the slots into the superclass constructor's
 * arguments, tags the root with this binding and marks it dirty. No expression is bound, so a
 * rebind only takes and clears the dirty flag.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.R;

public class FragmentHomeMinikeyBindingImpl extends FragmentHomeMinikeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 28 in the order listed and slot 0 is the root, giving the 29-entry
        // array requested below. Adding a view id means adding a slot here, raising that count and
        // inserting the cast at the matching argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner_top, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.iv_community, 5);
        sViewsWithIds.put(R.id.tv_community, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
        sViewsWithIds.put(R.id.btn_payment, 9);
        sViewsWithIds.put(R.id.payment_images, 10);
        sViewsWithIds.put(R.id.tv_payment, 11);
        sViewsWithIds.put(R.id.btn_repair, 12);
        sViewsWithIds.put(R.id.payment_imagess, 13);
        sViewsWithIds.put(R.id.tv_repair, 14);
        sViewsWithIds.put(R.id.btn_investigation, 15);
        sViewsWithIds.put(R.id.research_image, 16);
        sViewsWithIds.put(R.id.tv_investigation, 17);
        sViewsWithIds.put(R.id.btn_me_property, 18);
        sViewsWithIds.put(R.id.research_images, 19);
        sViewsWithIds.put(R.id.tv_me_property, 20);
        sViewsWithIds.put(R.id.btn_contact_property, 21);
        sViewsWithIds.put(R.id.imageView4, 22);
        sViewsWithIds.put(R.id.tv_contact_property, 23);
        sViewsWithIds.put(R.id.btn_monitor, 24);
        sViewsWithIds.put(R.id.tv_monitor, 25);
        sViewsWithIds.put(R.id.btn_visitor_record, 26);
        sViewsWithIds.put(R.id.tv_visitor_record, 27);
        sViewsWithIds.put(R.id.btn_key_share, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMinikeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMinikeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example,
        // R.id.banner maps to slot 2, so bindings[2] is cast to ViewPager as the first argument,
        // while R.id.btn_contact_property in slot 21 is the third. A wrong slot number either
        // throws ClassCastException or gives a field the wrong view.
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (com.alnevex.me.view.Indicator) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then records this
        // binding on the root view, and invalidateAll comes last so the first rebind is requested
        // only after every field is set.
        this.mboundView0.setTag(null);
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
            // Any nonzero flag counts as pending, and only executeBindings sets the flag back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
        // The snapshot and reset share the instance lock with invalidateAll, so a dirty bit set
        // during a rebind is not lost between the read and the clear.
        synchronized(this) {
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
