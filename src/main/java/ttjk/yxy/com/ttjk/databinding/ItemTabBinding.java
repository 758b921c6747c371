package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout item_tab, a tab title.
 */
public abstract class ItemTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tv) {
        // The single TextView tv is the only field. _localFieldCount is 0 from the Impl.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
