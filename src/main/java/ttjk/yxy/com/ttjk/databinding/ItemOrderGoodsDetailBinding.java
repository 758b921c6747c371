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
 * Base binding for layout item_order_goods_detail, a goods of an order with its category: image, name, category and amount.
 */
public abstract class ItemOrderGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemOrderGoodsDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, TextView tvCategory, TextView tvCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvCategory = tvCategory;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, null, false, component);
    }

    public static ItemOrderGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_order_goods_detail layout.
        return (ItemOrderGoodsDetailBinding)bind(component, view, R.layout.item_order_goods_detail);
    }
}
