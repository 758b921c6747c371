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
 * Base binding for layout activity_address, the address list with its add button.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAdd, View layoutTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_address layout.
        return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
    }
}
