/*
 * Base binding for activity_address_minikey, keeping the list view and the included title bar
 * binding that the subclass constructor passes in.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_address_minikey. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityAddressMinikeyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView addressListView;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityAddressMinikeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView addressListView
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListView = addressListView;
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through here.
        setContainedBinding(this.layoutTitle);
    }
}
