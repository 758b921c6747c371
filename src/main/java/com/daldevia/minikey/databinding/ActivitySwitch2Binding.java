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
 * Holds the views of activity_switch2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivitySwitch2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    protected ActivitySwitch2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.rv = rv;
    }

    @NonNull
    public static ActivitySwitch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySwitch2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_switch2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySwitch2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySwitch2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_switch2, null, false, bindingComponent);
    }
    public static ActivitySwitch2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwitch2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySwitch2Binding)bind(bindingComponent, view, R.layout.activity_switch2);
    }
}
