/*
 * Exposes a registration screen made of three included layouts, a title bar and two form pages, as
 * public final child bindings, and registers each one as contained by this binding as it is
 * assigned.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_fast_regist. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.ActivityFastRegistView1Binding layoutOne;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;
    @NonNull
    public final com.daldevia.minikey.databinding.ActivityFastRegistView2Binding layoutTwo;

    protected ActivityFastRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.ActivityFastRegistView1Binding layoutOne
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
        , com.daldevia.minikey.databinding.ActivityFastRegistView2Binding layoutTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        // Each assignment is followed by setContainedBinding on the field just set, so no final
        // field is read before it holds a value.
        setContainedBinding(this.layoutOne);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.layoutTwo = layoutTwo;
        setContainedBinding(this.layoutTwo);
    }
}
