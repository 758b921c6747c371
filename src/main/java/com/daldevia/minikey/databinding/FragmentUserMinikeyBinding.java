/*
 * Exposes the views of fragment_user_minikey as public fields, mostly TextViews named as buttons
 * plus a portrait image, a phone text and a LinearLayout, all supplied by a concrete subclass.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of fragment_user_minikey. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class FragmentUserMinikeyBinding extends ViewDataBinding {

    /**
     * Every field named as a button is a TextView, not a Button, so callers get only TextView
     * methods on it.
     */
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

    /**
     * Parameters are in alphabetical order of field name, which differs from the slot order the
     * subclass's table uses, so each argument has to be matched by name; _localFieldCount reaches
     * super before any view is stored.
     */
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
}
