/*
 * Holds typed references to the views of activity_curtain2: three image views named ivClose,
 * ivOpen and ivStop, and an included title bar of type LayoutTitleMinikeyBinding. The constructor
 * stores them and registers the title bar as a contained binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_curtain2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCurtain2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivOpen;
    @NonNull
    public final android.widget.ImageView ivStop;
    @NonNull
    public final com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle;

    /**
     * Parameters follow alphabetical field order: ivClose, ivOpen, ivStop, then layoutTitle.
     */
    protected ActivityCurtain2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivOpen
        , android.widget.ImageView ivStop
        , com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.ivStop = ivStop;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }
}
