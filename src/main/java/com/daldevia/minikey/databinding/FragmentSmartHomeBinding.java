/*
 * Exposes the views of fragment_smart_home as fifteen public fields, among them a device
 * RecyclerView, several text views and a LinearLayout held in a field named root; the concrete
 * subclass passes them all in.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of fragment_smart_home. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class FragmentSmartHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout btnAdd;
    @NonNull
    public final android.widget.ImageView btnRoomSetting;
    @NonNull
    public final android.widget.ImageView btnScan;
    @NonNull
    public final android.widget.ImageView btnScreen;
    @NonNull
    public final android.widget.ImageView btnSecurity;
    @NonNull
    public final android.widget.LinearLayout layoutRoom;
    /**
     * This LinearLayout field is separate from the view given to super as _root, which
     * ViewDataBinding.getRoot() returns; this field holds whatever view the subclass supplies for
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDevice;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCo2;
    @NonNull
    public final android.widget.TextView tvFormaldehyde;
    @NonNull
    public final android.widget.TextView tvHumidity;
    @NonNull
    public final android.widget.TextView tvPm;
    @NonNull
    public final android.widget.TextView tvTemperature;

    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass each view at its
     * name's position, not its layout position; _localFieldCount goes straight to super.
     */
    protected FragmentSmartHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnAdd
        , android.widget.ImageView btnRoomSetting
        , android.widget.ImageView btnScan
        , android.widget.ImageView btnScreen
        , android.widget.ImageView btnSecurity
        , android.widget.LinearLayout layoutRoom
        , android.widget.LinearLayout root
        , android.support.v7.widget.RecyclerView rvDevice
        , android.widget.TextView tvAdd
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCo2
        , android.widget.TextView tvFormaldehyde
        , android.widget.TextView tvHumidity
        , android.widget.TextView tvPm
        , android.widget.TextView tvTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnRoomSetting = btnRoomSetting;
        this.btnScan = btnScan;
        this.btnScreen = btnScreen;
        this.btnSecurity = btnSecurity;
        this.layoutRoom = layoutRoom;
        // Inside this constructor the parameter root shadows the field, hence the explicit
        // this.root.
        this.root = root;
        this.rvDevice = rvDevice;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvCo2 = tvCo2;
        this.tvFormaldehyde = tvFormaldehyde;
        this.tvHumidity = tvHumidity;
        this.tvPm = tvPm;
        this.tvTemperature = tvTemperature;
    }
}
