/*
 * Holds typed references to the views of activity_convenience_information: an address label, a QR
 * code image, a password row with two text views, a get-password button, a share layout, two more
 * linear layouts, and an included title bar named top. The subclass finds these in the inflated
 * tree. The constructor stores them and registers top as a contained binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_convenience_information. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityConvenienceInformationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button getPwdBtn;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMessage;
    @NonNull
    public final android.widget.LinearLayout linearLayoutWeixin;
    @NonNull
    public final android.widget.LinearLayout linearPwd;
    @NonNull
    public final android.widget.ImageView qrcodeImg;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final android.widget.TextView textPassword;
    @NonNull
    public final android.widget.TextView textPasswordFailed;
    /**
     * top has the same binding type that the bill detail screen holds as layoutTitle.
     */
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding top;
    @NonNull
    public final android.widget.TextView tvAddress;

    /**
     * Parameters follow alphabetical field order, so top falls between textPasswordFailed and
     * tvAddress.
     */
    protected ActivityConvenienceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button getPwdBtn
        , android.widget.LinearLayout linearLayoutMessage
        , android.widget.LinearLayout linearLayoutWeixin
        , android.widget.LinearLayout linearPwd
        , android.widget.ImageView qrcodeImg
        , android.widget.LinearLayout shareLayout
        , android.widget.TextView textPassword
        , android.widget.TextView textPasswordFailed
        , com.daldevia.minikey.databinding.BackTopLayoutBinding top
        , android.widget.TextView tvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getPwdBtn = getPwdBtn;
        this.linearLayoutMessage = linearLayoutMessage;
        this.linearLayoutWeixin = linearLayoutWeixin;
        this.linearPwd = linearPwd;
        this.qrcodeImg = qrcodeImg;
        this.shareLayout = shareLayout;
        this.textPassword = textPassword;
        this.textPasswordFailed = textPasswordFailed;
        this.top = top;
        // Registers top as a child of this binding, so its changes reach this one.
        setContainedBinding(this.top);
        this.tvAddress = tvAddress;
    }
}
