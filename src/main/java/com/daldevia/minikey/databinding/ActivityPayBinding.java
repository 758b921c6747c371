/*
 * Base binding for the pay screen: a subclass passes in nine references, eight views and the
 * nested top-bar binding. The constructor stores each one in its field and links the top-bar
 * binding to this one as its container; it adds no logic beyond that.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_pay. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView historyBillTv;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayoutNoBill;
    @NonNull
    public final android.widget.ListView listview;
    @NonNull
    public final android.widget.TextView payAddress;
    @NonNull
    public final android.widget.TextView payAddressChangeBtn;
    @NonNull
    public final android.widget.Button payMoneyBtn;
    @NonNull
    public final android.widget.ImageView redIcon;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding top;

    /**
     * Each argument is taken by position, so the parameter order after the count must match the
     * subclass's casts exactly. Swapping two TextView parameters would still compile but would
     * wire the wrong views.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView historyBillTv
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayoutNoBill
        , android.widget.ListView listview
        , android.widget.TextView payAddress
        , android.widget.TextView payAddressChangeBtn
        , android.widget.Button payMoneyBtn
        , android.widget.ImageView redIcon
        , com.daldevia.minikey.databinding.BackTopLayoutBinding top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyBillTv = historyBillTv;
        this.linearLayout = linearLayout;
        this.linearLayoutNoBill = linearLayoutNoBill;
        this.listview = listview;
        this.payAddress = payAddress;
        this.payAddressChangeBtn = payAddressChangeBtn;
        this.payMoneyBtn = payMoneyBtn;
        this.redIcon = redIcon;
        this.top = top;
        // The top bar is linked last, after all fields are set and before any subclass constructor
        // body runs.
        setContainedBinding(this.top);
    }
}
