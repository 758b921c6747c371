package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding for layout activity_terms_service, the services of a ticket category.
 */
public abstract class ActivityTermsServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rv) {
        // rv is the only view with an id, so it is the only view argument after the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
