package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout item_provider_setting_par, a filter group header that opens and closes.
 */
public abstract class ItemProviderSettingParBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvLeft;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemProviderSettingParBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivRight, TextView tvLeft) {
        // ivRight comes first because parameters are in alphabetical order, although the Impl
        // gives it slot 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
    }
}
