package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding for layout activity_terms_order, the ticket orders, one tab per order status.
 */
public abstract class ActivityTermsOrderBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout layoutTab;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView lv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout layoutTab, View layoutTitle, RecyclerView lv) {
        // The fields are final, so the views given here are never replaced for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        // layoutTitle is typed as View, so only View methods are available on it without a cast.
        this.layoutTitle = layoutTitle;
        this.lv = lv;
    }
}
