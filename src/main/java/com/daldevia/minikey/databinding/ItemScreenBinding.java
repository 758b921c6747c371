/*
 * Holds the name, time and date labels plus the toggle image of a screen list item. The generated
 * subclass supplies them once through the protected constructor.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of item_screen. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView toggle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Fields are taken alphabetically, so toggle comes first even though its id sits last in the
     * subclass's slot table.
     */
    protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView toggle
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
