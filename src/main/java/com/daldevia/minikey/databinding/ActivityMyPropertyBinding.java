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
 * Holds the views of activity_my_property. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyPropertyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button applyAuthBtnGone;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoProperty;
    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView propertyListView;

    protected ActivityMyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyAuthBtnGone
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoProperty
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView propertyListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyAuthBtnGone = applyAuthBtnGone;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.linearNoProperty = linearNoProperty;
        this.propertyListView = propertyListView;
    }

    @NonNull
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_property, null, false, bindingComponent);
    }
    public static ActivityMyPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyPropertyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyPropertyBinding)bind(bindingComponent, view, R.layout.activity_my_property);
    }
}
