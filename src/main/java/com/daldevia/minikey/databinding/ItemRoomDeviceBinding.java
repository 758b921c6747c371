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
 * Holds the views of item_room_device. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemRoomDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView roomDeviceItemImg;
    @NonNull
    public final android.widget.TextView roomDeviceItemName;
    @NonNull
    public final android.widget.ImageView roomDeviceItemOpenBtn;

    protected ItemRoomDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView roomDeviceItemImg
        , android.widget.TextView roomDeviceItemName
        , android.widget.ImageView roomDeviceItemOpenBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomDeviceItemImg = roomDeviceItemImg;
        this.roomDeviceItemName = roomDeviceItemName;
        this.roomDeviceItemOpenBtn = roomDeviceItemOpenBtn;
    }

    @NonNull
    public static ItemRoomDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRoomDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_device, null, false, bindingComponent);
    }
    public static ItemRoomDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRoomDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRoomDeviceBinding)bind(bindingComponent, view, R.layout.item_room_device);
    }
}
