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
 * Holds the views of activity_information. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityInformationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout changePicBtn;
    @NonNull
    public final android.widget.ImageView infoCircleImgview;
    @NonNull
    public final android.widget.LinearLayout infoNameBtn;
    @NonNull
    public final android.widget.TextView infoNameTv;
    @NonNull
    public final android.widget.LinearLayout infoNicknameBtn;
    @NonNull
    public final android.widget.TextView infoNicknameTv;
    @NonNull
    public final android.widget.Button infoSaveBtn;
    @NonNull
    public final android.widget.LinearLayout infoSexBtn;
    @NonNull
    public final android.widget.TextView infoSexTv;
    @NonNull
    public final android.widget.TextView infoTelephoneTv;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changePicBtn
        , android.widget.ImageView infoCircleImgview
        , android.widget.LinearLayout infoNameBtn
        , android.widget.TextView infoNameTv
        , android.widget.LinearLayout infoNicknameBtn
        , android.widget.TextView infoNicknameTv
        , android.widget.Button infoSaveBtn
        , android.widget.LinearLayout infoSexBtn
        , android.widget.TextView infoSexTv
        , android.widget.TextView infoTelephoneTv
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePicBtn = changePicBtn;
        this.infoCircleImgview = infoCircleImgview;
        this.infoNameBtn = infoNameBtn;
        this.infoNameTv = infoNameTv;
        this.infoNicknameBtn = infoNicknameBtn;
        this.infoNicknameTv = infoNicknameTv;
        this.infoSaveBtn = infoSaveBtn;
        this.infoSexBtn = infoSexBtn;
        this.infoSexTv = infoSexTv;
        this.infoTelephoneTv = infoTelephoneTv;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information, null, false, bindingComponent);
    }
    public static ActivityInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInformationBinding)bind(bindingComponent, view, R.layout.activity_information);
    }
}
