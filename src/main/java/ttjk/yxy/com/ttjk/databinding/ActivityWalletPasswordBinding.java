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
 * Base binding for layout activity_wallet_password, the form that sets the wallet password.
 */
public abstract class ActivityWalletPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSurePassword;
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

    @NonNull
    public static ActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletPasswordBinding>inflateInternal(inflater, R.layout.activity_wallet_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletPasswordBinding>inflateInternal(inflater, R.layout.activity_wallet_password, null, false, component);
    }

    public static ActivityWalletPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_wallet_password layout.
        return (ActivityWalletPasswordBinding)bind(component, view, R.layout.activity_wallet_password);
    }
}
