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
 * Holds the views of activity_certify. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCertifyBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.ActivityCertifySteps1Binding layoutContent;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.ActivityCertifySteps1Binding layoutContent
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        setContainedBinding(this.layoutContent);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCertifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_certify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCertifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_certify, null, false, bindingComponent);
    }
    public static ActivityCertifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCertifyBinding)bind(bindingComponent, view, R.layout.activity_certify);
    }
}
