package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

/**
 * Holds the views of activity_login_minikey. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityLoginMinikeyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbEat;
    @NonNull
    public final android.widget.TextView loginFaseRegistBtn;
    @NonNull
    public final android.widget.TextView loginForgotPwdBtn;
    @NonNull
    public final android.widget.RelativeLayout loginLayout;
    @NonNull
    public final android.widget.Button loginLoginBtn;
    @NonNull
    public final android.widget.EditText loginPwdEt;
    @NonNull
    public final android.widget.EditText loginTeleEt;
    @NonNull
    public final android.widget.TextView tvYinsi;

    protected ActivityLoginMinikeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbEat
        , android.widget.TextView loginFaseRegistBtn
        , android.widget.TextView loginForgotPwdBtn
        , android.widget.RelativeLayout loginLayout
        , android.widget.Button loginLoginBtn
        , android.widget.EditText loginPwdEt
        , android.widget.EditText loginTeleEt
        , android.widget.TextView tvYinsi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbEat = cbEat;
        this.loginFaseRegistBtn = loginFaseRegistBtn;
        this.loginForgotPwdBtn = loginForgotPwdBtn;
        this.loginLayout = loginLayout;
        this.loginLoginBtn = loginLoginBtn;
        this.loginPwdEt = loginPwdEt;
        this.loginTeleEt = loginTeleEt;
        this.tvYinsi = tvYinsi;
    }

    @NonNull
    public static ActivityLoginMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_minikey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginMinikeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_minikey, null, false, bindingComponent);
    }
    public static ActivityLoginMinikeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginMinikeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginMinikeyBinding)bind(bindingComponent, view, R.layout.activity_login_minikey);
    }
}
