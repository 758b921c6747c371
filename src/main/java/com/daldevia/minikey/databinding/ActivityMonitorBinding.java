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
 * Holds the views of activity_monitor. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAcceptHangup;
    @NonNull
    public final android.widget.TextView btnAcceptOpenDoor;
    @NonNull
    public final android.widget.FrameLayout layoutVideoMonitor;
    @NonNull
    public final android.widget.TextView tvConnectStatus;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleSecond;

    protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAcceptHangup
        , android.widget.TextView btnAcceptOpenDoor
        , android.widget.FrameLayout layoutVideoMonitor
        , android.widget.TextView tvConnectStatus
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcceptHangup = btnAcceptHangup;
        this.btnAcceptOpenDoor = btnAcceptOpenDoor;
        this.layoutVideoMonitor = layoutVideoMonitor;
        this.tvConnectStatus = tvConnectStatus;
        this.tvTitle = tvTitle;
        this.tvTitleSecond = tvTitleSecond;
    }

    @NonNull
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMonitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMonitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_monitor, null, false, bindingComponent);
    }
    public static ActivityMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMonitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMonitorBinding)bind(bindingComponent, view, R.layout.activity_monitor);
    }
}
