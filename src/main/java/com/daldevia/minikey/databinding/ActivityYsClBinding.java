package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_ys_cl. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityYsClBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView urlWebView;

    /**
     * Receives one view, the web view, already cast by the subclass.
     */
    protected ActivityYsClBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView urlWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.urlWebView = urlWebView;
    }
}
