package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout item_cash_out_record, a cash-out record: time, bank, card, amount and status.
 */
public abstract class ItemCashOutRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemCashOutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount, TextView tvBank, TextView tvNumber, TextView tvStatus,
            TextView tvTime) {
        // All five views are TextViews, so a wrong slot index still casts without error but shows
        // text in the wrong place.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBank = tvBank;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
