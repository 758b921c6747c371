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
 * Holds the views of activity_curtain2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCurtain2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivOpen;
    @NonNull
    public final android.widget.ImageView ivStop;
    @NonNull
    public final com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle;

    protected ActivityCurtain2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivOpen
        , android.widget.ImageView ivStop
        , com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.ivStop = ivStop;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityCurtain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCurtain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCurtain2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCurtain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCurtain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCurtain2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain2, null, false, bindingComponent);
    }
    public static ActivityCurtain2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCurtain2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCurtain2Binding)bind(bindingComponent, view, R.layout.activity_curtain2);
    }
}
