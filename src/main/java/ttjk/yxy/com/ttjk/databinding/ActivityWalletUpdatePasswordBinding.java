package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_wallet_update_password, the form that changes the wallet password.
 */
public abstract class ActivityWalletUpdatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    @NonNull
    public final EditText etSurePassword;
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

    @NonNull
    public static ActivityWalletUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_wallet_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_wallet_update_password, null, false, component);
    }

    public static ActivityWalletUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_wallet_update_password layout.
        return (ActivityWalletUpdatePasswordBinding)bind(component, view, R.layout.activity_wallet_update_password);
    }
}
