package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout item_bank_type, a bank to choose: its logo and name.
 */
public abstract class ItemBankTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemBankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvName) {
        // Views are stored as given. The final fields keep one binding on the same two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
