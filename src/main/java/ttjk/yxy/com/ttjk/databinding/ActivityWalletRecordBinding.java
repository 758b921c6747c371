package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_wallet_record, the list of wallet records.
 */
public abstract class ActivityWalletRecordBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityWalletRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View layoutTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rv = rv;
    }

    @NonNull
    public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_record, null, false, component);
    }

    public static ActivityWalletRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_wallet_record layout.
        return (ActivityWalletRecordBinding)bind(component, view, R.layout.activity_wallet_record);
    }
}
