package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout layout_search_setting, the filter drawer: the filter groups and the search button.
 */
public abstract class LayoutSearchSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMenuSearch;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutSearchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnMenuSearch, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuSearch = btnMenuSearch;
        this.rv = rv;
    }

    @NonNull
    public static LayoutSearchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchSettingBinding>inflateInternal(inflater, R.layout.layout_search_setting, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchSettingBinding>inflateInternal(inflater, R.layout.layout_search_setting, null, false, component);
    }

    public static LayoutSearchSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_search_setting layout.
        return (LayoutSearchSettingBinding)bind(component, view, R.layout.layout_search_setting);
    }
}
