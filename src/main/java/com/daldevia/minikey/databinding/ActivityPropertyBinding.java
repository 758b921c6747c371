/*
 * Base binding for the property screen: a subclass passes in five TextView references, which the
 * constructor stores by position. Unlike the other screen bases here, it links no nested binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_property. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityPropertyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnHangup;
    @NonNull
    public final android.widget.TextView btnSpeaker;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments are taken by position and share one type, so a wrong order still compiles but
     * swaps views.
     */
    protected ActivityPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHangup
        , android.widget.TextView btnSpeaker
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangup = btnHangup;
        this.btnSpeaker = btnSpeaker;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
