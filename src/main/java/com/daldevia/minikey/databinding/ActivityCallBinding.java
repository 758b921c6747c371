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
 * Holds the views of activity_call. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCall;
    @NonNull
    public final android.widget.TextView btnHangup;
    @NonNull
    public final android.widget.EditText etNumber;
    @NonNull
    public final android.widget.FrameLayout layoutVideo;

    protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCall
        , android.widget.TextView btnHangup
        , android.widget.EditText etNumber
        , android.widget.FrameLayout layoutVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnHangup = btnHangup;
        this.etNumber = etNumber;
        this.layoutVideo = layoutVideo;
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call, null, false, bindingComponent);
    }
    public static ActivityCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCallBinding)bind(bindingComponent, view, R.layout.activity_call);
    }
}
