/*
 * Base binding for the repair order detail screen: a subclass passes in the nested top-bar binding
 * and six text views. The constructor stores them by position and links the top-bar binding to
 * this one as its container.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_reapir_order_detail. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityReapirOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.TextView orderAddressTv;
    @NonNull
    public final android.widget.TextView orderManTv;
    @NonNull
    public final android.widget.TextView orderNumTv;
    @NonNull
    public final android.widget.TextView orderRemarkTv;
    @NonNull
    public final android.widget.TextView orderStatusTv;
    @NonNull
    public final android.widget.TextView orderTypeTv;

    /**
     * The six TextView parameters share a type, so swapping two still compiles but wires the wrong
     * views. The order must match the subclass's casts.
     */
    protected ActivityReapirOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.TextView orderAddressTv
        , android.widget.TextView orderManTv
        , android.widget.TextView orderNumTv
        , android.widget.TextView orderRemarkTv
        , android.widget.TextView orderStatusTv
        , android.widget.TextView orderTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // The top bar is linked right after assignment, before the other fields are set and before
        // any subclass constructor body runs.
        setContainedBinding(this.layoutTitle);
        this.orderAddressTv = orderAddressTv;
        this.orderManTv = orderManTv;
        this.orderNumTv = orderNumTv;
        this.orderRemarkTv = orderRemarkTv;
        this.orderStatusTv = orderStatusTv;
        this.orderTypeTv = orderTypeTv;
    }
}
