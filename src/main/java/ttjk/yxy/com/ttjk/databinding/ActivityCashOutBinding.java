package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_cash_out, the cash-out form: amount and the bank card to pay it to.
 */
public abstract class ActivityCashOutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBalance;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etMoney, View layoutTitle, RecyclerView rv,
            TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etMoney = etMoney;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, null, false, component);
    }

    public static ActivityCashOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_cash_out layout.
        return (ActivityCashOutBinding)bind(component, view, R.layout.activity_cash_out);
    }
}
