package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_terms_refund, the refund request form of a ticket order.
 */
public abstract class ActivityTermsRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvAmount;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etRemark, View layoutTitle, TextView tvAmount) {
        // _localFieldCount is the number of observable fields the binding watches, and the Impl
        // always passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etRemark = etRemark;
        // layoutTitle is a plain View, so the title layout's own views need a cast to reach.
        this.layoutTitle = layoutTitle;
        this.tvAmount = tvAmount;
    }
}
