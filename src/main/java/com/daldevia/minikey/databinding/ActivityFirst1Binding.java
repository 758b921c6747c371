/*
 * Gives typed access to a screen's FrameLayout container and to five TextViews, named as one door
 * button and four tabs. It has no included layouts and so registers no contained bindings.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_first1. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFirst1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnOpenDoor;
    @NonNull
    public final android.widget.FrameLayout layoutFragment;
    @NonNull
    public final android.widget.TextView tabCommunity;
    @NonNull
    public final android.widget.TextView tabFurnishing;
    @NonNull
    public final android.widget.TextView tabProperty;
    @NonNull
    public final android.widget.TextView tabUser;

    /**
     * Parameters are in alphabetical field order; the subclass passes its slot array in that
     * order, not in slot order.
     */
    protected ActivityFirst1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOpenDoor
        , android.widget.FrameLayout layoutFragment
        , android.widget.TextView tabCommunity
        , android.widget.TextView tabFurnishing
        , android.widget.TextView tabProperty
        , android.widget.TextView tabUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenDoor = btnOpenDoor;
        this.layoutFragment = layoutFragment;
        this.tabCommunity = tabCommunity;
        this.tabFurnishing = tabFurnishing;
        this.tabProperty = tabProperty;
        this.tabUser = tabUser;
    }
}
