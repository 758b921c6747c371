/*
 * Builds the weather_layout binding by mapping its five id'd TextViews and its root LinearLayout
 * into a six-slot array. The private constructor casts each slot into the parent's fields. Slot 0
 * is the root, which is kept privately so its tag can be cleared. With no expressions in the
 * layout, the rest of the class only sets, tests and clears mDirtyFlags under the instance lock.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevia.minikey.R;

public class WeatherLayoutBindingImpl extends WeatherLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to weather_num_tv, pm_num_tv, co2_tv, weather_desc_tv and
        // weather_desc1_tv in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.weather_num_tv, 1);
        sViewsWithIds.put(R.id.pm_num_tv, 2);
        sViewsWithIds.put(R.id.co2_tv, 3);
        sViewsWithIds.put(R.id.weather_desc_tv, 4);
        sViewsWithIds.put(R.id.weather_desc1_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WeatherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeatherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot casts to TextView, so only the indices keep the fields correct. Read in the
        // parent's order they are co2Tv 3, pmNumTv 2, weatherDesc1Tv 5, weatherDescTv 4 and
        // weatherNumTv 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, replacing the all-ones initializer, and requests a rebind.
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
                // True from invalidateAll (flags 1) until executeBindings sets the flags to 0.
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
        // Reports success for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
