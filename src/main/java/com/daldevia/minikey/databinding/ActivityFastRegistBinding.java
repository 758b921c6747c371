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
 * Holds the views of activity_fast_regist. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.ActivityFastRegistView1Binding layoutOne;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final com.daldevia.minikey.databinding.ActivityFastRegistView2Binding layoutTwo;

    protected ActivityFastRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.ActivityFastRegistView1Binding layoutOne
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , com.daldevia.minikey.databinding.ActivityFastRegistView2Binding layoutTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        setContainedBinding(this.layoutOne);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.layoutTwo = layoutTwo;
        setContainedBinding(this.layoutTwo);
    }

    @NonNull
    public static ActivityFastRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFastRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFastRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_regist, null, false, bindingComponent);
    }
    public static ActivityFastRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFastRegistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFastRegistBinding)bind(bindingComponent, view, R.layout.activity_fast_regist);
    }
}
