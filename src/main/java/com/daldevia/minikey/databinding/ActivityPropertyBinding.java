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
 * Holds the views of activity_property. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityPropertyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnHangup;
    @NonNull
    public final android.widget.TextView btnSpeaker;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivityPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHangup
        , android.widget.TextView btnSpeaker
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangup = btnHangup;
        this.btnSpeaker = btnSpeaker;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property, null, false, bindingComponent);
    }
    public static ActivityPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPropertyBinding)bind(bindingComponent, view, R.layout.activity_property);
    }
}
