/*
 * Keeps the eight id-bearing views of the activity_order_refund layout as public final fields: an
 * order number and amount display, two radio groups, money and remark fields, a title view and a
 * commit button. The subclass builds them from its slot array and calls the protected constructor
 * once, after which the fields do not change.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Base binding for layout activity_order_refund, the refund request form of an order.
 */
public abstract class ActivityOrderRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RadioGroup rgReason;
    @NonNull
    public final RadioGroup rgRefundType;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderNo;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etMoney, EditText etRemark, View layoutTitle,
            RadioGroup rgReason, RadioGroup rgRefundType, TextView tvAmount, TextView tvOrderNo) {
        // Java needs the super call first; each assignment after it stores its argument as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.layoutTitle = layoutTitle;
        this.rgReason = rgReason;
        this.rgRefundType = rgRefundType;
        this.tvAmount = tvAmount;
        this.tvOrderNo = tvOrderNo;
    }
}
