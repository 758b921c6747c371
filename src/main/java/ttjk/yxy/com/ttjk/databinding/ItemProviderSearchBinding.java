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
 * Base binding for layout item_provider_search, a provider found by the search.
 */
public abstract class ItemProviderSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView goodsCategoryServices;
    @NonNull
    public final TextView isAuthed;
    @NonNull
    public final TextView providerName;
    @NonNull
    public final TextView providerType;
    @NonNull
    public final ImageView serchProviderHead;
    @NonNull
    public final TextView serviceTypes;
    @NonNull
    public final TextView tvPraise;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemProviderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView goodsCategoryServices, TextView isAuthed, TextView providerName,
            TextView providerType, ImageView serchProviderHead, TextView serviceTypes,
            TextView tvPraise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCategoryServices = goodsCategoryServices;
        this.isAuthed = isAuthed;
        this.providerName = providerName;
        this.providerType = providerType;
        this.serchProviderHead = serchProviderHead;
        this.serviceTypes = serviceTypes;
        this.tvPraise = tvPraise;
    }

    @NonNull
    public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProviderSearchBinding>inflateInternal(inflater, R.layout.item_provider_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProviderSearchBinding>inflateInternal(inflater, R.layout.item_provider_search, null, false, component);
    }

    public static ItemProviderSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProviderSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_provider_search layout.
        return (ItemProviderSearchBinding)bind(component, view, R.layout.item_provider_search);
    }
}
