package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout item_message, a message: title, content and time.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTime, TextView tvTitle) {
        // tvContent, tvTime and tvTitle come in field order, not layout order; the Impl maps them
        // from slots 3, 2 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
