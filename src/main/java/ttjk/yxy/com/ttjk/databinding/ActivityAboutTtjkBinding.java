package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_about_ttjk, the about page: the app's version.
 */
public abstract class ActivityAboutTtjkBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvVersion;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAboutTtjkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutTtjkBinding>inflateInternal(inflater, R.layout.activity_about_ttjk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutTtjkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutTtjkBinding>inflateInternal(inflater, R.layout.activity_about_ttjk, null, false, component);
    }

    public static ActivityAboutTtjkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutTtjkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_about_ttjk layout.
        return (ActivityAboutTtjkBinding)bind(component, view, R.layout.activity_about_ttjk);
    }
}
