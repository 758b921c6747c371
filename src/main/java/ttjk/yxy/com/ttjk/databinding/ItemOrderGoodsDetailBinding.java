package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
        // Alphabetical field order: image, category, count, name. The Impl's slots are 1, 3, 4, 2
        // to match, because tv_name is put before the other two.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvCategory = tvCategory;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
