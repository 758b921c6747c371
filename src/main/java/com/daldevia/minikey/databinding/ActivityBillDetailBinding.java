/*
 * Holds typed references to the views of activity_bill_detail: a fee list, five text views and an
 * included title bar binding. A subclass finds the views in the inflated tree and passes them to
 * the constructor. The constructor stores them and registers the title bar as a contained binding,
 * so the title bar is rebound together with this one.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_bill_detail. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView billFeeListview;
    @NonNull
    public final android.widget.TextView billHouseTv;
    @NonNull
    public final android.widget.TextView billMoneyTv;
    @NonNull
    public final android.widget.TextView billNoTv;
    @NonNull
    public final android.widget.TextView billStatusTv;
    @NonNull
    public final android.widget.TextView billTimeTv;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    /**
     * Parameters come in alphabetical order of field name, not layout order. _localFieldCount
     * tells the base class how many observable local fields to track.
     */
    protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView billFeeListview
        , android.widget.TextView billHouseTv
        , android.widget.TextView billMoneyTv
        , android.widget.TextView billNoTv
        , android.widget.TextView billStatusTv
        , android.widget.TextView billTimeTv
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billFeeListview = billFeeListview;
        this.billHouseTv = billHouseTv;
        this.billMoneyTv = billMoneyTv;
        this.billNoTv = billNoTv;
        this.billStatusTv = billStatusTv;
        this.billTimeTv = billTimeTv;
        this.layoutTitle = layoutTitle;
        // Registering layoutTitle after its field is set links the included binding to this one,
        // so its changes and pending work reach this binding.
        setContainedBinding(this.layoutTitle);
    }
}
