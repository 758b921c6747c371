/*
 * Abstract holder for six views of activity_monitor: one FrameLayout and five TextViews. A
 * subclass finds them in the inflated tree and passes them in, and the constructor stores them in
 * public fields. There is no included layout, so there is no child binding to link.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_monitor. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAcceptHangup;
    @NonNull
    public final android.widget.TextView btnAcceptOpenDoor;
    @NonNull
    public final android.widget.FrameLayout layoutVideoMonitor;
    @NonNull
    public final android.widget.TextView tvConnectStatus;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleSecond;

    /**
     * Arguments follow field order, not slot order; the subclass passes slot 5 first.
     */
    protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAcceptHangup
        , android.widget.TextView btnAcceptOpenDoor
        , android.widget.FrameLayout layoutVideoMonitor
        , android.widget.TextView tvConnectStatus
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleSecond
    ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcceptHangup = btnAcceptHangup;
        this.btnAcceptOpenDoor = btnAcceptOpenDoor;
        this.layoutVideoMonitor = layoutVideoMonitor;
        this.tvConnectStatus = tvConnectStatus;
        this.tvTitle = tvTitle;
        this.tvTitleSecond = tvTitleSecond;
    }
}
