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
 * Holds the views of activity_fast_regist_view2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistView2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText registAuthcodeEt;
    @NonNull
    public final android.widget.Button registFinishBtn;
    @NonNull
    public final android.widget.EditText registPwdEt;
    @NonNull
    public final com.daldevia.minikey.widget.CountdownButton sendAuthcodeBtn;

    protected ActivityFastRegistView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText registAuthcodeEt
        , android.widget.Button registFinishBtn
        , android.widget.EditText registPwdEt
        , com.daldevia.minikey.widget.CountdownButton sendAuthcodeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registAuthcodeEt = registAuthcodeEt;
        this.registFinishBtn = registFinishBtn;
        this.registPwdEt = registPwdEt;
        this.sendAuthcodeBtn = sendAuthcodeBtn;
    }

    @NonNull
    public static ActivityFastRegistView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist_view2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastRegistView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist_view2, null, false, bindingComponent);
    }
    public static ActivityFastRegistView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFastRegistView2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView2Binding)bind(bindingComponent, view, R.layout.activity_fast_regist_view2);
    }
}
