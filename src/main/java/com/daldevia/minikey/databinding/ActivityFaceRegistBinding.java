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
 * Holds the views of activity_face_regist. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFaceRegistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView faceImg;

    protected ActivityFaceRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView faceImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImg = faceImg;
    }

    @NonNull
    public static ActivityFaceRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFaceRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFaceRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_regist, null, false, bindingComponent);
    }
    public static ActivityFaceRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceRegistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFaceRegistBinding)bind(bindingComponent, view, R.layout.activity_face_regist);
    }
}
