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
 * Holds the views of activity_first1. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFirst1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnOpenDoor;
    @NonNull
    public final android.widget.FrameLayout layoutFragment;
    @NonNull
    public final android.widget.TextView tabCommunity;
    @NonNull
    public final android.widget.TextView tabFurnishing;
    @NonNull
    public final android.widget.TextView tabProperty;
    @NonNull
    public final android.widget.TextView tabUser;

    protected ActivityFirst1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOpenDoor
        , android.widget.FrameLayout layoutFragment
        , android.widget.TextView tabCommunity
        , android.widget.TextView tabFurnishing
        , android.widget.TextView tabProperty
        , android.widget.TextView tabUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenDoor = btnOpenDoor;
        this.layoutFragment = layoutFragment;
        this.tabCommunity = tabCommunity;
        this.tabFurnishing = tabFurnishing;
        this.tabProperty = tabProperty;
        this.tabUser = tabUser;
    }

    @NonNull
    public static ActivityFirst1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirst1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFirst1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFirst1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirst1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFirst1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first1, null, false, bindingComponent);
    }
    public static ActivityFirst1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFirst1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFirst1Binding)bind(bindingComponent, view, R.layout.activity_first1);
    }
}
