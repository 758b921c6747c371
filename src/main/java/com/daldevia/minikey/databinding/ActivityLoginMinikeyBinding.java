/*
 * Abstract holder for the eight views of activity_login_minikey, which a subclass finds in the
 * inflated tree and passes to the constructor. The constructor keeps them in public fields for the
 * screen's code to use. Unlike the layouts that include a title bar, it has no child binding to
 * register.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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
    /**
     * This is the layout's root view, slot 0 in the subclass, not a nested container.
     */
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

    /**
     * Parameters follow field order, not slot order; the subclass passes slot 6 first.
     */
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
        // The subclass passes 0 observed fields, since nothing here is watched for changes.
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
}
