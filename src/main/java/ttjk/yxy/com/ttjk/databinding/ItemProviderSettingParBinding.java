package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout item_provider_setting_par, a filter group header that opens and closes.
 */
public abstract class ItemProviderSettingParBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvLeft;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemProviderSettingParBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivRight, TextView tvLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
    }

    @NonNull
    public static ItemProviderSettingParBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderSettingParBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProviderSettingParBinding>inflateInternal(inflater, R.layout.item_provider_setting_par, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProviderSettingParBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderSettingParBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProviderSettingParBinding>inflateInternal(inflater, R.layout.item_provider_setting_par, null, false, component);
    }

    public static ItemProviderSettingParBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProviderSettingParBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_provider_setting_par layout.
        return (ItemProviderSettingParBinding)bind(component, view, R.layout.item_provider_setting_par);
    }
}
