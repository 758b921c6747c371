/*
 * Declares typed references to the inbreak alert dialog's views on top of the data binding base
 * class. A generated subclass finds the five text views and passes them to the protected
 * constructor, after which callers read the fields directly.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of inbreak_alert_dialog. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class InbreakAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertContentTv;
    @NonNull
    public final android.widget.TextView alertIgnoreBtn;
    @NonNull
    public final android.widget.TextView alertStopBtn;
    @NonNull
    public final android.widget.TextView alertWithdrawalBtn;
    @NonNull
    public final android.widget.TextView titleAlert;

    /**
     * Parameters arrive in field-name order, not layout order. The subclass reorders its binding
     * array to match, so a swapped argument would bind the wrong text view without any error.
     */
    protected InbreakAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alertContentTv
        , android.widget.TextView alertIgnoreBtn
        , android.widget.TextView alertStopBtn
        , android.widget.TextView alertWithdrawalBtn
        , android.widget.TextView titleAlert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContentTv = alertContentTv;
        this.alertIgnoreBtn = alertIgnoreBtn;
        this.alertStopBtn = alertStopBtn;
        this.alertWithdrawalBtn = alertWithdrawalBtn;
        this.titleAlert = titleAlert;
    }
}
