/*
 * Concrete binding for fragment_4 that also owns the binding of an included weather_layout. The
 * static tables tell mapBindings to put the root at slot 0, the included layout's binding at slot
 * 1 and eleven views with ids at slots 2 to 12 of a thirteen-entry array. The constructor hands
 * the views to Fragment4Binding and keeps the included binding. Each lifecycle call is passed on
 * to that child: invalidateAll marks it dirty, hasPendingBindings checks it, setLifecycleOwner
 * forwards the owner and executeBindings runs its pending bindings.
 */
package com.daldevia.minikey.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevia.minikey.R;

public class Fragment4BindingImpl extends Fragment4Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the array size used by mapBindings. setIncludes(0, ...) says that the
        // view in slot 0 includes weather_layout and that its binding goes to slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"weather_layout"},
            new int[] {1},
            new int[] {R.layout.weather_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_tv, 2);
        sViewsWithIds.put(R.id.btn_scan, 3);
        sViewsWithIds.put(R.id.security_btn, 4);
        sViewsWithIds.put(R.id.tv_notice_count, 5);
        sViewsWithIds.put(R.id.screen_btn, 6);
        sViewsWithIds.put(R.id.list_room, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.add_room_btn, 9);
        sViewsWithIds.put(R.id.add_view, 10);
        sViewsWithIds.put(R.id.add_tv, 11);
        sViewsWithIds.put(R.id.list_room_device, 12);
    }
    // included weather layout
    @Nullable
    private final com.daldevia.minikey.databinding.WeatherLayoutBinding mboundView0;

    public Fragment4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Fragment4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.add_room_btn maps to 9, so bindings[9] is passed first as addRoomBtn.
        // bindings[0], the root view, becomes the root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[7]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.daldevia.minikey.databinding.WeatherLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the included weather
        // views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (mboundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after clearing this binding's flag, since this binding
        // has no bindings of its own to apply.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
