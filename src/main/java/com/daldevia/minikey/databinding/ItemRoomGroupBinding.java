package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of item_room_group. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemRoomGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView roomNameTv;

    /**
     * Holds a single view; ItemRoomGroupBindingImpl passes bindings[1] and zero local fields.
     */
    protected ItemRoomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView roomNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomNameTv = roomNameTv;
    }
}
