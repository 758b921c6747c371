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
 * Holds the views of fragment_user_minikey. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class FragmentUserMinikeyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnDisturb;
    @NonNull
    public final android.widget.TextView btnFace;
    @NonNull
    public final android.widget.TextView btnInfo;
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.TextView btnMessage;
    @NonNull
    public final android.widget.TextView btnSetting;
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView btnZc;
    @NonNull
    public final android.widget.ImageView ivPortrait;
    @NonNull
    public final android.widget.LinearLayout layoutBlue;
    @NonNull
    public final android.widget.TextView tvPhone;

    protected FragmentUserMinikeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDisturb
        , android.widget.TextView btnFace
        , android.widget.TextView btnInfo
        , android.widget.TextView btnLogin
        , android.widget.TextView btnMessage
        , android.widget.TextView btnSetting
        , android.widget.TextView btnShare
        , android.widget.TextView btnZc
        , android.widget.ImageView ivPortrait
        , android.widget.LinearLayout layoutBlue
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDisturb = btnDisturb;
        this.btnFace = btnFace;
        this.btnInfo = btnInfo;
        this.btnLogin = btnLogin;
        this.btnMessage = btnMessage;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.btnZc = btnZc;
        this.ivPortrait = ivPortrait;
        this.layoutBlue = layoutBlue;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static FragmentUserMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUserMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_minikey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserMinikeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentUserMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_minikey, null, false, bindingComponent);
    }
    public static FragmentUserMinikeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserMinikeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUserMinikeyBinding)bind(bindingComponent, view, R.layout.fragment_user_minikey);
    }
}
