package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding for layout activity_collection, the collected providers, one tab per provider type.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TabLayout tab;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, RecyclerView rv, TabLayout tab) {
        // The Impl passes 0 for _localFieldCount. rv is slot 3 and tab slot 2 in the Impl, yet rv
        // comes first here, in field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rv = rv;
        this.tab = tab;
    }
}
