/*
 * Abstract holder for activity_my_keymanagement: a pull-to-refresh list, an included title binding
 * and a LinearLayout, handed over by a subclass and kept in public fields. The title binding is
 * linked as a child as soon as it is assigned, so it is tied to this binding before the remaining
 * field is set.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_my_keymanagement. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyKeymanagementBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView doorListView;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoProperty;

    protected ActivityMyKeymanagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView doorListView
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoProperty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorListView = doorListView;
        this.layoutTitle = layoutTitle;
        // Reads layoutTitle, so it must follow that assignment.
        setContainedBinding(this.layoutTitle);
        this.linearNoProperty = linearNoProperty;
    }
}
