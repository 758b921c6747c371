package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_wallet_update_password, the form that changes the wallet password.
 */
public abstract class ActivityWalletUpdatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    /**
     * The three EditTexts arrive in name order (new, old, sure), while the layout map puts old at
     * slot 2 and new at slot 3.
     */
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    @NonNull
    public final EditText etSurePassword;
    /**
     * A plain View, so title widgets need a cast.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityWalletUpdatePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCommit, EditText etNewPassword,
            EditText etOldPassword, EditText etSurePassword, View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etSurePassword = etSurePassword;
        this.layoutTitle = layoutTitle;
    }
}
