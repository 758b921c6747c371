package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout activity_goods, the goods list with its commit button.
 */
public abstract class ActivityGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, View layoutTitle, RecyclerView rv) {
        // The Impl passes 0 for _localFieldCount. btnCommit is the first argument, though it is
        // the last view in the layout's slots, slot 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }
}
