/*
 * Gives typed access to a history bill screen: a ListView, a year TextView, an ImageView, two
 * LinearLayouts and the included title bar binding. The title binding is the only child registered
 * as contained; the other five fields are plain views.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_history_bill. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityHistoryBillBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView historyListview;
    @NonNull
    public final android.widget.ImageView historySelectIcon;
    @NonNull
    public final android.widget.TextView historyYearTv;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearTips;
    @NonNull
    public final android.widget.LinearLayout showLocation;

    /**
     * Parameters are alphabetical by field name, the order the subclass must use when casting its
     * slot array.
     */
    protected ActivityHistoryBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView historyListview
        , android.widget.ImageView historySelectIcon
        , android.widget.TextView historyYearTv
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearTips
        , android.widget.LinearLayout showLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyListview = historyListview;
        this.historySelectIcon = historySelectIcon;
        this.historyYearTv = historyYearTv;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.linearTips = linearTips;
        this.showLocation = showLocation;
    }
}
