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
 * Holds the views of add_screen_item. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class AddScreenItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addScreenDelete;
    @NonNull
    public final android.widget.TextView addScreenDesc;
    @NonNull
    public final android.widget.ImageView addScreenImg;
    @NonNull
    public final android.widget.RelativeLayout addScreenItemLayout;
    @NonNull
    public final android.widget.TextView addScreenName;

    protected AddScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addScreenDelete
        , android.widget.TextView addScreenDesc
        , android.widget.ImageView addScreenImg
        , android.widget.RelativeLayout addScreenItemLayout
        , android.widget.TextView addScreenName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addScreenDelete = addScreenDelete;
        this.addScreenDesc = addScreenDesc;
        this.addScreenImg = addScreenImg;
        this.addScreenItemLayout = addScreenItemLayout;
        this.addScreenName = addScreenName;
    }

    @NonNull
    public static AddScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddScreenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_screen_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddScreenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_screen_item, null, false, bindingComponent);
    }
    public static AddScreenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddScreenItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddScreenItemBinding)bind(bindingComponent, view, R.layout.add_screen_item);
    }
}
