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
 * Holds the views of activity_my_keymanagement. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyKeymanagementBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView doorListView;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoProperty;

    protected ActivityMyKeymanagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView doorListView
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoProperty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorListView = doorListView;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.linearNoProperty = linearNoProperty;
    }

    @NonNull
    public static ActivityMyKeymanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyKeymanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyKeymanagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_keymanagement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyKeymanagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyKeymanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyKeymanagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_keymanagement, null, false, bindingComponent);
    }
    public static ActivityMyKeymanagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyKeymanagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyKeymanagementBinding)bind(bindingComponent, view, R.layout.activity_my_keymanagement);
    }
}
