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
 * Holds the views of activity_add_device. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ktAddBtn;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ktAddBtn
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ktAddBtn = ktAddBtn;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device, null, false, bindingComponent);
    }
    public static ActivityAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddDeviceBinding)bind(bindingComponent, view, R.layout.activity_add_device);
    }
}
