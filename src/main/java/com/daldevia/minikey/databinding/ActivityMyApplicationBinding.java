/*
 * Abstract holder for activity_my_application: an included title binding, a LinearLayout and a
 * pull-to-refresh list. A subclass passes them in and the constructor stores them in public
 * fields. The title binding is registered as a child right after it is assigned, so this binding
 * acts as its container.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_my_application. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyApplicationBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoData;
    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView myAuthListView;

    protected ActivityMyApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoData
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView myAuthListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Needs layoutTitle already set, since it passes the field's value.
        setContainedBinding(this.layoutTitle);
        this.linearNoData = linearNoData;
        this.myAuthListView = myAuthListView;
    }
}
