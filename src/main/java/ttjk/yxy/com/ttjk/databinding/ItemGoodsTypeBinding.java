package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout item_goods_type, a goods type to choose.
 */
public abstract class ItemGoodsTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        // The Impl passes 0 local fields because nothing here is observed. tvName is final, so it
        // is set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
