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
 * Holds the views of activity_address_minikey. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityAddressMinikeyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView addressListView;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityAddressMinikeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView addressListView
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListView = addressListView;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityAddressMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddressMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_minikey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressMinikeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddressMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_minikey, null, false, bindingComponent);
    }
    public static ActivityAddressMinikeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressMinikeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddressMinikeyBinding)bind(bindingComponent, view, R.layout.activity_address_minikey);
    }
}
