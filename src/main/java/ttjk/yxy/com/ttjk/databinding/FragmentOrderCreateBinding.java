package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout fragment_order_create, the order form: provider, service, goods, address.
 */
public abstract class FragmentOrderCreateBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddress;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final LinearLayout btnGoodsAdd;
    @NonNull
    public final TextView btnProviderAdd;
    @NonNull
    public final LinearLayout layoutGoodsDetailImage;
    @NonNull
    public final ItemProviderSearchBinding layoutProvider;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutServiceType;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected FragmentOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAddress, TextView btnCommit, LinearLayout btnGoodsAdd,
            TextView btnProviderAdd, LinearLayout layoutGoodsDetailImage,
            ItemProviderSearchBinding layoutProvider, LinearLayout layoutService,
            LinearLayout layoutServiceType, View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddress = btnAddress;
        this.btnCommit = btnCommit;
        this.btnGoodsAdd = btnGoodsAdd;
        this.btnProviderAdd = btnProviderAdd;
        this.layoutGoodsDetailImage = layoutGoodsDetailImage;
        this.layoutProvider = layoutProvider;
        setContainedBinding(this.layoutProvider);
        this.layoutService = layoutService;
        this.layoutServiceType = layoutServiceType;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderCreateBinding>inflateInternal(inflater, R.layout.fragment_order_create, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderCreateBinding>inflateInternal(inflater, R.layout.fragment_order_create, null, false, component);
    }

    public static FragmentOrderCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_order_create layout.
        return (FragmentOrderCreateBinding)bind(component, view, R.layout.fragment_order_create);
    }
}
