package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout item_order, a service order row: number, status, service type, amount and time.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount, TextView tvOrderNo, TextView tvServiceType, TextView tvStatus,
            TextView tvTime) {
        // Field order is alphabetical: amount, order number, service type, status, time. The Impl
        // pulls these from slots 5, 1, 3, 2 and 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvServiceType = tvServiceType;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
