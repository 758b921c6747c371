package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_wallet_password, the form that sets the wallet password.
 */
public abstract class ActivityWalletPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    /**
     * This binding compares nothing between etPassword and etSurePassword, so any check that they
     * match lies with its user.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSurePassword;
    /**
     * A plain View, so reaching a widget in the title needs a cast.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityWalletPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCommit, EditText etPassword, EditText etSurePassword,
            View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etPassword = etPassword;
        this.etSurePassword = etSurePassword;
        this.layoutTitle = layoutTitle;
    }
}
