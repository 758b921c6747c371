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
 * Holds the views of item_screen_device. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemScreenDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvHouse;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvToggle;

    protected ItemScreenDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView check
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvHouse
        , android.widget.TextView tvName
        , android.widget.TextView tvToggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.ivIcon = ivIcon;
        this.tvHouse = tvHouse;
        this.tvName = tvName;
        this.tvToggle = tvToggle;
    }

    @NonNull
    public static ItemScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScreenDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemScreenDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_device, null, false, bindingComponent);
    }
    public static ItemScreenDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScreenDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemScreenDeviceBinding)bind(bindingComponent, view, R.layout.item_screen_device);
    }
}
