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
 * Holds the views of activity_face_info. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFaceInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView faceImg;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityFaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView faceImg
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImg = faceImg;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFaceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFaceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_info, null, false, bindingComponent);
    }
    public static ActivityFaceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFaceInfoBinding)bind(bindingComponent, view, R.layout.activity_face_info);
    }
}
