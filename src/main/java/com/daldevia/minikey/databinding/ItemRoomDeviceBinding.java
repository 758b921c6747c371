/*
 * Gives typed access to the room device item's image, name label and open-button image. The
 * generated subclass fills them once through the protected constructor.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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

    /**
     * Parameters are in field-name order, and the subclass passes array slots 1, 2 and 3, which
     * here happen to match that order.
     */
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
}
