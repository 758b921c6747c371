package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/**
 * Base binding for layout activity_terms, the ticket categories as a horizontal list over the list of their services.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalListView hlv;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalListView hlv, View layoutTitle, RecyclerView rv) {
        // _localFieldCount is the number of observable fields the binding tracks, and the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.hlv = hlv;
        // layoutTitle is typed as a plain View, so the views inside the title layout are not
        // reachable through it without a cast.
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }
}
