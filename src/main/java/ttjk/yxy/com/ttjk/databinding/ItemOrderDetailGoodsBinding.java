package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout item_order_detail_goods, a goods of an order: image, name and amount.
 */
public abstract class ItemOrderDetailGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemOrderDetailGoodsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, TextView tvCount, TextView tvName) {
        // ivImage, tvCount and tvName arrive in that alphabetical order, which is why the Impl
        // passes slot 3 before slot 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
