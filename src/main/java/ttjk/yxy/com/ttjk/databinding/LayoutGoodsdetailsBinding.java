package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout layout_goodsdetails, the detail of a goods: image, name, price and description.
 */
public abstract class LayoutGoodsdetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutGoodsdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvDesc, TextView tvName, TextView tvPrice) {
        // ivImage, tvDesc, tvName and tvPrice arrive in alphabetical order. The Impl reads them
        // from slots 1, 4, 2 and 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
}
