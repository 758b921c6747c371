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
 * Holds the views of item_room_group. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemRoomGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView roomNameTv;

    protected ItemRoomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView roomNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomNameTv = roomNameTv;
    }

    @NonNull
    public static ItemRoomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRoomGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_group, null, false, bindingComponent);
    }
    public static ItemRoomGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRoomGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRoomGroupBinding)bind(bindingComponent, view, R.layout.item_room_group);
    }
}
