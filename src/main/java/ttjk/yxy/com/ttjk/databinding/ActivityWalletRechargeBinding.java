package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for layout activity_wallet_recharge, the recharge form: amount and pay type.
 */
public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etMoney;
    /**
     * The Impl casts slot 3 to LinearLayout, so changing this view's type in the layout breaks
     * construction.
     */
    @NonNull
    public final LinearLayout layoutPayType;
    /**
     * A plain View, so widgets inside the title need a cast.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityWalletRechargeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCommit, EditText etMoney, LinearLayout layoutPayType,
            View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etMoney = etMoney;
        this.layoutPayType = layoutPayType;
        this.layoutTitle = layoutTitle;
    }
}
