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
 * Holds the views of activity_my_application. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyApplicationBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoData;
    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView myAuthListView;

    protected ActivityMyApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoData
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView myAuthListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.linearNoData = linearNoData;
        this.myAuthListView = myAuthListView;
    }

    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyApplicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_application, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyApplicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_application, null, false, bindingComponent);
    }
    public static ActivityMyApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyApplicationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyApplicationBinding)bind(bindingComponent, view, R.layout.activity_my_application);
    }
}
