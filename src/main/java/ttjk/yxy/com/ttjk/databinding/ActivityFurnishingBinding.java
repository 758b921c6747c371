package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_furnishing, the list of home furnishing services.
 */
public abstract class ActivityFurnishingBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityFurnishingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }

    @NonNull
    public static ActivityFurnishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFurnishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFurnishingBinding>inflateInternal(inflater, R.layout.activity_furnishing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFurnishingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFurnishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFurnishingBinding>inflateInternal(inflater, R.layout.activity_furnishing, null, false, component);
    }

    public static ActivityFurnishingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFurnishingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_furnishing layout.
        return (ActivityFurnishingBinding)bind(component, view, R.layout.activity_furnishing);
    }
}
