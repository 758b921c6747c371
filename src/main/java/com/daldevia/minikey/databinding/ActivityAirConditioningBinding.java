/*
 * Base binding for activity_air_conditioning, keeping fifteen views handed in by the subclass:
 * eight TextViews, six ImageViews and the included layout_title_minikey binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_air_conditioning. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityAirConditioningBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAdd;
    @NonNull
    public final android.widget.TextView btnReduce;
    @NonNull
    public final android.widget.ImageView btnSwitch;
    @NonNull
    public final android.widget.ImageView btnWindDirection;
    @NonNull
    public final android.widget.TextView checkAirWind;
    @NonNull
    public final android.widget.TextView checkAuto;
    @NonNull
    public final android.widget.TextView checkCool;
    @NonNull
    public final android.widget.TextView checkWarm;
    @NonNull
    public final android.widget.TextView checkWet;
    @NonNull
    public final android.widget.ImageView ivWindSpeedAuto;
    @NonNull
    public final android.widget.ImageView ivWindSpeedHigh;
    @NonNull
    public final android.widget.ImageView ivWindSpeedLow;
    @NonNull
    public final android.widget.ImageView ivWindSpeedMiddle;
    /**
     * The title is a nested binding rather than a plain view, so it carries its own bound views
     * and dirty state.
     */
    @NonNull
    public final com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle;
    @NonNull
    public final android.widget.TextView tvTemperature;

    /**
     * Parameters are in alphabetical order of the field names, and the subclass must pass its
     * mapped views in exactly this order. Several share a type, so a swap would bind the wrong
     * view without any cast failing.
     */
    protected ActivityAirConditioningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAdd
        , android.widget.TextView btnReduce
        , android.widget.ImageView btnSwitch
        , android.widget.ImageView btnWindDirection
        , android.widget.TextView checkAirWind
        , android.widget.TextView checkAuto
        , android.widget.TextView checkCool
        , android.widget.TextView checkWarm
        , android.widget.TextView checkWet
        , android.widget.ImageView ivWindSpeedAuto
        , android.widget.ImageView ivWindSpeedHigh
        , android.widget.ImageView ivWindSpeedLow
        , android.widget.ImageView ivWindSpeedMiddle
        , com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle
        , android.widget.TextView tvTemperature
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks; the
        // subclass passes 1, for the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.btnSwitch = btnSwitch;
        this.btnWindDirection = btnWindDirection;
        this.checkAirWind = checkAirWind;
        this.checkAuto = checkAuto;
        this.checkCool = checkCool;
        this.checkWarm = checkWarm;
        this.checkWet = checkWet;
        this.ivWindSpeedAuto = ivWindSpeedAuto;
        this.ivWindSpeedHigh = ivWindSpeedHigh;
        this.ivWindSpeedLow = ivWindSpeedLow;
        this.ivWindSpeedMiddle = ivWindSpeedMiddle;
        this.layoutTitle = layoutTitle;
        // Called right after the title is stored, making this binding its container so the title's
        // rebind requests come through here.
        setContainedBinding(this.layoutTitle);
        this.tvTemperature = tvTemperature;
    }
}
