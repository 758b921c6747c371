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
 * Holds the views of activity_spaylib. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivitySpaylibBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button onSaveBtn;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final android.webkit.WebView urlWebView;

    protected ActivitySpaylibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button onSaveBtn
        , android.widget.Button saveBtn
        , android.webkit.WebView urlWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onSaveBtn = onSaveBtn;
        this.saveBtn = saveBtn;
        this.urlWebView = urlWebView;
    }

    @NonNull
    public static ActivitySpaylibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpaylibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySpaylibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_spaylib, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpaylibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpaylibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySpaylibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_spaylib, null, false, bindingComponent);
    }
    public static ActivitySpaylibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySpaylibBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySpaylibBinding)bind(bindingComponent, view, R.layout.activity_spaylib);
    }
}
