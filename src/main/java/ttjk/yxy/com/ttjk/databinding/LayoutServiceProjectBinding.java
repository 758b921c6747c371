package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

/**
 * Base binding for layout layout_service_project, the service project picker: a title bar over the list.
 */
public abstract class LayoutServiceProjectBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final ListView lv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutServiceProjectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View layoutTitle, ListView lv) {
        // Both views come from the Impl's slots 1 and 2 and stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.lv = lv;
    }
}
