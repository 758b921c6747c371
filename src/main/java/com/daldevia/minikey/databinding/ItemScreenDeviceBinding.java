/*
 * Exposes the check image, the icon, and the house, name and toggle labels of the screen device
 * item, each assigned once by the generated subclass.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of item_screen_device. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemScreenDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvHouse;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvToggle;

    /**
     * Argument order is alphabetical by field, so the subclass passes slot 5 first for check and
     * slot 1 second for ivIcon. Both must stay ImageViews, or the subclass's casts fail.
     */
    protected ItemScreenDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView check
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvHouse
        , android.widget.TextView tvName
        , android.widget.TextView tvToggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.ivIcon = ivIcon;
        this.tvHouse = tvHouse;
        this.tvName = tvName;
        this.tvToggle = tvToggle;
    }
}
