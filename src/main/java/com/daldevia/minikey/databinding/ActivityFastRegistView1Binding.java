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
 * Holds the views of activity_fast_regist_view1. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistView1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button registNextBtn;
    @NonNull
    public final android.widget.EditText registTeleEt;

    protected ActivityFastRegistView1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button registNextBtn
        , android.widget.EditText registTeleEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registNextBtn = registNextBtn;
        this.registTeleEt = registTeleEt;
    }

    @NonNull
    public static ActivityFastRegistView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist_view1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastRegistView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist_view1, null, false, bindingComponent);
    }
    public static ActivityFastRegistView1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFastRegistView1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFastRegistView1Binding)bind(bindingComponent, view, R.layout.activity_fast_regist_view1);
    }
}
