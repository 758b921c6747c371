/*
 * Declares the typed views of the order-creation screen, including layoutProvider, the binding of
 * an included provider-search item. The concrete subclass passes in every view and the nested
 * binding, and the constructor links that nested binding to this one while it sets the fields.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        // This count is the number of observed fields the subclass tracks; the concrete binding
        // passes 1, for layoutProvider.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddress = btnAddress;
        this.btnCommit = btnCommit;
        this.btnGoodsAdd = btnGoodsAdd;
        this.btnProviderAdd = btnProviderAdd;
        this.layoutGoodsDetailImage = layoutGoodsDetailImage;
        this.layoutProvider = layoutProvider;
        // Makes this binding the container of the included one, so a rebind that the included
        // binding asks for goes through this binding instead of running on its own.
        setContainedBinding(this.layoutProvider);
        this.layoutService = layoutService;
        this.layoutServiceType = layoutServiceType;
        this.layoutTitle = layoutTitle;
    }
}
