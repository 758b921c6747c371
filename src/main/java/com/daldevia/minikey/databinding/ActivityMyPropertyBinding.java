/*
 * Abstract holder for activity_my_property: a Button, an included title binding, a LinearLayout
 * and a pull-to-refresh list. A subclass passes them in and the constructor stores them in public
 * fields. The title binding is registered as a child right after assignment, making this binding
 * its container.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_my_property. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityMyPropertyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button applyAuthBtnGone;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearNoProperty;
    @NonNull
    public final com.daldevia.minikey.pullrefresh.PullToRefreshListView propertyListView;

    protected ActivityMyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyAuthBtnGone
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , android.widget.LinearLayout linearNoProperty
        , com.daldevia.minikey.pullrefresh.PullToRefreshListView propertyListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyAuthBtnGone = applyAuthBtnGone;
        this.layoutTitle = layoutTitle;
        // Must follow the assignment to layoutTitle, since it passes that field.
        setContainedBinding(this.layoutTitle);
        this.linearNoProperty = linearNoProperty;
        this.propertyListView = propertyListView;
    }
}
