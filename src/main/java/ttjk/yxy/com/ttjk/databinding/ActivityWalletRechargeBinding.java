package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_wallet_recharge, the recharge form: amount and pay type.
 */
public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final LinearLayout layoutPayType;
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

    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
    }

    public static ActivityWalletRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_wallet_recharge layout.
        return (ActivityWalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
    }
}
