/*
 * Holds one ImageView and six TextViews of a provider row, the hire button among them, as final
 * fields that the protected constructor sets once from views its subclass supplies. The two static
 * inflate methods build the binding from R.layout.item_provider_order_detail. The three-argument
 * one adds DataBindingUtil's default component and calls the deprecated four-argument one, which
 * hands everything to inflateInternal.
 */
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
 * Base binding for layout item_provider_order_detail, a quoting provider of an order with its hire button.
 */
public abstract class ItemProviderOrderDetailBinding extends ViewDataBinding {

    /**
     * Like the other fields, this is never reassigned after construction, so callers may keep the
     * reference for the binding's life.
     */
    @NonNull
    public final TextView btnHire;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemProviderOrderDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnHire, ImageView ivPhoto, TextView tvName,
            TextView tvPraise, TextView tvPrice, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHire = btnHire;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemProviderOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever was last set with DataBindingUtil.setDefaultComponent,
        // or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rule: with attachToRoot true the new views are added to root,
        // otherwise root only supplies layout params and may be null.
        return ViewDataBinding.<ItemProviderOrderDetailBinding>inflateInternal(inflater, R.layout.item_provider_order_detail, root, attachToRoot, component);
    }
}
