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
 * Holds the views of inbreak_alert_dialog. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class InbreakAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertContentTv;
    @NonNull
    public final android.widget.TextView alertIgnoreBtn;
    @NonNull
    public final android.widget.TextView alertStopBtn;
    @NonNull
    public final android.widget.TextView alertWithdrawalBtn;
    @NonNull
    public final android.widget.TextView titleAlert;

    protected InbreakAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alertContentTv
        , android.widget.TextView alertIgnoreBtn
        , android.widget.TextView alertStopBtn
        , android.widget.TextView alertWithdrawalBtn
        , android.widget.TextView titleAlert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContentTv = alertContentTv;
        this.alertIgnoreBtn = alertIgnoreBtn;
        this.alertStopBtn = alertStopBtn;
        this.alertWithdrawalBtn = alertWithdrawalBtn;
        this.titleAlert = titleAlert;
    }

    @NonNull
    public static InbreakAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InbreakAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InbreakAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inbreak_alert_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InbreakAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InbreakAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InbreakAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inbreak_alert_dialog, null, false, bindingComponent);
    }
    public static InbreakAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InbreakAlertDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InbreakAlertDialogBinding)bind(bindingComponent, view, R.layout.inbreak_alert_dialog);
    }
}
