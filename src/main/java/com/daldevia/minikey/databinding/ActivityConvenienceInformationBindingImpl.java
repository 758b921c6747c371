/*
 * Builds the convenience information binding. mapBindings fills eleven slots: 0 is the root, 1 the
 * included back_top_layout, and 2 to 10 the views by id. The private constructor then casts these
 * slots into the base fields. The included binding top is the only observed field, with local id
 * 0. A whole-object change from top sets bit 0x1, while invalidateAll sets 0x2 and also
 * invalidates top. hasPendingBindings, setLifecycleOwner and executeBindings each cover this
 * binding and then top, so every pass of executeBindings also runs the title bar's pending work.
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

public class ActivityConvenienceInformationBindingImpl extends ActivityConvenienceInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes back_top_layout, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"back_top_layout"},
            new int[] {1},
            new int[] {R.layout.back_top_layout});
        // Ids fill slots 2 to 10. For example, get_pwd_btn is slot 7, which is passed first to the
        // base constructor as getPwdBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.qrcode_img, 3);
        sViewsWithIds.put(R.id.linear_pwd, 4);
        sViewsWithIds.put(R.id.text_password, 5);
        sViewsWithIds.put(R.id.text_password_failed, 6);
        sViewsWithIds.put(R.id.get_pwd_btn, 7);
        sViewsWithIds.put(R.id.share_layout, 8);
        sViewsWithIds.put(R.id.linearLayout_weixin, 9);
        sViewsWithIds.put(R.id.linearLayout_message, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConvenienceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the include plus nine ids; it must cover slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConvenienceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for top, the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.daldevia.minikey.databinding.BackTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before it is tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // top is invalidated too, so the next pass rebinds the title bar as well.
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
        // Pending work in top makes this binding pending too.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to top so both observe the same lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, which is top, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.daldevia.minikey.databinding.BackTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.daldevia.minikey.databinding.BackTopLayoutBinding Top, int fieldId) {
        // Only BR._all marks top dirty, with 0x1; other field ids return false.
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
            // Takes a snapshot and clears it under the lock, so changes that arrive during the
            // pass set new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs top's pending bindings inside this pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
