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
 * Holds the views of activity_ys_cl. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityYsClBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView urlWebView;

    protected ActivityYsClBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView urlWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.urlWebView = urlWebView;
    }

    @NonNull
    public static ActivityYsClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYsClBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_cl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYsClBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsClBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityYsClBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_cl, null, false, bindingComponent);
    }
    public static ActivityYsClBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYsClBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYsClBinding)bind(bindingComponent, view, R.layout.activity_ys_cl);
    }
}
