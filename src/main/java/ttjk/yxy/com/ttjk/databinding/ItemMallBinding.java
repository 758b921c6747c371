package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout item_mall, a mall goods: image and title.
 */
public abstract class ItemMallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvTitle) {
        // ivImage and tvTitle are final and kept exactly as passed; the Impl supplies them from
        // slots 1 and 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
}
