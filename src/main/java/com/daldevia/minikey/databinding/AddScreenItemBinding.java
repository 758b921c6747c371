/*
 * Exposes the views of one add_screen_item as public fields: its outer RelativeLayout, an image,
 * name and description texts, and a delete LinearLayout.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of add_screen_item. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class AddScreenItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addScreenDelete;
    @NonNull
    public final android.widget.TextView addScreenDesc;
    @NonNull
    public final android.widget.ImageView addScreenImg;
    @NonNull
    public final android.widget.RelativeLayout addScreenItemLayout;
    @NonNull
    public final android.widget.TextView addScreenName;

    /**
     * The view parameters are in alphabetical order of field name, so a subclass must pass each
     * mapped view at its name's position; _localFieldCount goes straight to super.
     */
    protected AddScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addScreenDelete
        , android.widget.TextView addScreenDesc
        , android.widget.ImageView addScreenImg
        , android.widget.RelativeLayout addScreenItemLayout
        , android.widget.TextView addScreenName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addScreenDelete = addScreenDelete;
        this.addScreenDesc = addScreenDesc;
        this.addScreenImg = addScreenImg;
        this.addScreenItemLayout = addScreenItemLayout;
        this.addScreenName = addScreenName;
    }
}
