/*
 * Holds the views of one provider search result, one ImageView and six TextViews, as final fields.
 * The protected constructor fills them once from views its subclass supplies and passes the
 * component, root and local field count on to ViewDataBinding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
    /**
     * The only ImageView; its name follows the id serch_provider_head as spelled.
     */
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
        // The base class must be set up first, as Java requires, before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCategoryServices = goodsCategoryServices;
        this.isAuthed = isAuthed;
        this.providerName = providerName;
        this.providerType = providerType;
        this.serchProviderHead = serchProviderHead;
        this.serviceTypes = serviceTypes;
        this.tvPraise = tvPraise;
    }
}
