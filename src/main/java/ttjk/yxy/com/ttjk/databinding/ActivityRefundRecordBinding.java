package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding for layout activity_refund_record, the list of refund records.
 */
public abstract class ActivityRefundRecordBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    /**
     * The Impl casts slot 2 to the support-library RecyclerView, so the layout must use that class
     * or a subclass.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityRefundRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View layoutTitle, RecyclerView rv) {
        // The Impl passes 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }
}
