/*
 * Wraps the pop_window_layout view tree, exposing its back button ImageView, its ListView and its
 * title TextView as public final fields. A caller either inflates the layout through the static
 * inflate overloads or hands an existing view to bind. Both paths return the same binding type and
 * resolve against R.layout.pop_window_layout. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class PopWindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView topTitleTv;

    /**
     * The three views have distinct types, but the parameter order (backBtn, listView, topTitleTv)
     * must still match what the subclass passes.
     */
    protected PopWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , ListView listView
        , TextView topTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.listView = listView;
        this.topTitleTv = topTitleTv;
    }

    @NonNull
    public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // The null parent and false attachToRoot return a standalone tree, and without a parent
        // LayoutInflater does not apply the root's XML layout parameters.
        return (PopWindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_window_layout, null, false, bindingComponent);
    }

    @NonNull
    public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters for the inflated top view, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopWindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_window_layout, root, attachToRoot, bindingComponent);
    }

    public static PopWindowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopWindowLayoutBinding bind(@NonNull View view,
                                   @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to construct, so the cast expects view to
        // come from pop_window_layout.
        return (PopWindowLayoutBinding)bind(bindingComponent, view, R.layout.pop_window_layout);
    }
}
