/*
 * Exposes the check image, the recycler view and the included title layout's own binding for
 * activity_switch2, so callers reach the title's views through layoutTitle.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_switch2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivitySwitch2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    protected ActivitySwitch2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutTitle = layoutTitle;
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutTitle);
        this.rv = rv;
    }
}
