package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_user_detail, the profile: avatar, password settings and logout.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnIconModify;
    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final TextView btnPasswordLogin;
    @NonNull
    public final TextView btnPasswordPay;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnIconModify, TextView btnLogout, TextView btnPasswordLogin,
            TextView btnPasswordPay, ImageView ivIcon, View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIconModify = btnIconModify;
        this.btnLogout = btnLogout;
        this.btnPasswordLogin = btnPasswordLogin;
        this.btnPasswordPay = btnPasswordPay;
        this.ivIcon = ivIcon;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_user_detail layout.
        return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
