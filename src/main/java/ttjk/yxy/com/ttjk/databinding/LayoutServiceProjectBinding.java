package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout layout_service_project, the service project picker: a title bar over the list.
 */
public abstract class LayoutServiceProjectBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final ListView lv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutServiceProjectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View layoutTitle, ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.lv = lv;
    }

    @NonNull
    public static LayoutServiceProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutServiceProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutServiceProjectBinding>inflateInternal(inflater, R.layout.layout_service_project, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutServiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutServiceProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutServiceProjectBinding>inflateInternal(inflater, R.layout.layout_service_project, null, false, component);
    }

    public static LayoutServiceProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutServiceProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_service_project layout.
        return (LayoutServiceProjectBinding)bind(component, view, R.layout.layout_service_project);
    }
}
