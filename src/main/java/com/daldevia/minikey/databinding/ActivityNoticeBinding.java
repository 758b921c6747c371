/*
 * Base binding for the notice screen: a subclass passes in the top-bar binding, a tips container
 * and a pull-to-refresh list, and this constructor stores them and links the top-bar binding to
 * this one as its container.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_notice. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearTips;
    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView messageListview;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearTips
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView messageListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // This runs before any subclass constructor body, so the nested binding is already linked
        // when that body calls invalidateAll.
        setContainedBinding(this.layoutTitle);
        this.linearTips = linearTips;
        this.messageListview = messageListview;
    }
}
