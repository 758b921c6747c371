package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout layout_search_setting, the filter drawer: the filter groups and the search button.
 */
public abstract class LayoutSearchSettingBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the slots the Impl finds in the layout, and never
     * reassigned.
     */
    @NonNull
    public final TextView btnMenuSearch;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutSearchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnMenuSearch, RecyclerView rv) {
        // The local field count goes to the base class first; the view fields are filled only
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuSearch = btnMenuSearch;
        this.rv = rv;
    }
}
