/*
 * Holds typed references to the views of activity_call: two text views for call and hang-up, a
 * number input and a video frame. The subclass looks them up and passes them to the constructor,
 * which stores them. The layout has no include, so no contained binding is registered.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_call. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCall;
    @NonNull
    public final android.widget.TextView btnHangup;
    @NonNull
    public final android.widget.EditText etNumber;
    @NonNull
    public final android.widget.FrameLayout layoutVideo;

    /**
     * Fields are passed in alphabetical order of name, not in layout order.
     */
    protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCall
        , android.widget.TextView btnHangup
        , android.widget.EditText etNumber
        , android.widget.FrameLayout layoutVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnHangup = btnHangup;
        this.etNumber = etNumber;
        this.layoutVideo = layoutVideo;
    }
}
