package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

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
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBank = tvBank;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashOutRecordBinding>inflateInternal(inflater, R.layout.item_cash_out_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashOutRecordBinding>inflateInternal(inflater, R.layout.item_cash_out_record, null, false, component);
    }

    public static ItemCashOutRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashOutRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_cash_out_record layout.
        return (ItemCashOutRecordBinding)bind(component, view, R.layout.item_cash_out_record);
    }
}
