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
 * Holds the views of item_screen. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView toggle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView toggle
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen, null, false, bindingComponent);
    }
    public static ItemScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemScreenBinding)bind(bindingComponent, view, R.layout.item_screen);
    }
}
