package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout activity_address, the address list with its add button.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers reach the list and its button
     * through these fields.
     */
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAdd, View layoutTitle, RecyclerView rv) {
        // _localFieldCount counts the observables tracked; this layout has none, so the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }
}
