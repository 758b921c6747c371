/*
 * Exposes the two buttons and the web view of activity_spaylib as public fields for callers to use
 * directly, and the concrete subclass finds these views and passes them in.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_spaylib. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivitySpaylibBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button onSaveBtn;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final android.webkit.WebView urlWebView;

    /**
     * _localFieldCount tells the base binding how many observable fields it watches; it goes to
     * super before any view is stored, and the subclass passes 0.
     */
    protected ActivitySpaylibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button onSaveBtn
        , android.widget.Button saveBtn
        , android.webkit.WebView urlWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onSaveBtn = onSaveBtn;
        this.saveBtn = saveBtn;
        this.urlWebView = urlWebView;
    }
}
