package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
        // _localFieldCount sizes the set of observed fields. The Impl passes 0, so this binding
        // listens to no observable.
        super(_bindingComponent, _root, _localFieldCount);
        // These final fields are set only here, once per binding, and each keeps the view found in
        // the layout.
        this.btnCommit = btnCommit;
        this.etMoney = etMoney;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
        this.tvBalance = tvBalance;
    }
}
