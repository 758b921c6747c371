/*
 * Holds the eight views of the wallet screen as public final fields, so screen code can reach them
 * without looking them up. A subclass supplies every view once, through the protected constructor,
 * and the fields cannot be reassigned after that.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout activity_wallet, the wallet: balance and its actions.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnBankCard;
    @NonNull
    public final TextView btnCashOut;
    @NonNull
    public final TextView btnCashOutRecord;
    @NonNull
    public final TextView btnPassword;
    @NonNull
    public final TextView btnRecharge;
    @NonNull
    public final TextView btnRecord;
    /**
     * Typed as plain View, so code that needs a particular view class has to cast it.
     */
    @NonNull
    public final View layoutTitle;
    /**
     * The other seven fields are TextViews too; only layoutTitle is a plain View.
     */
    @NonNull
    public final TextView tvBalance;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBankCard, TextView btnCashOut, TextView btnCashOutRecord,
            TextView btnPassword, TextView btnRecharge, TextView btnRecord, View layoutTitle,
            TextView tvBalance) {
        // _localFieldCount is the number of observable fields the runtime watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBankCard = btnBankCard;
        this.btnCashOut = btnCashOut;
        this.btnCashOutRecord = btnCashOutRecord;
        this.btnPassword = btnPassword;
        this.btnRecharge = btnRecharge;
        this.btnRecord = btnRecord;
        this.layoutTitle = layoutTitle;
        this.tvBalance = tvBalance;
    }
}
