/*
 * Holds typed references to each named view in the layout_title_minikey title bar. These are three
 * ImageViews (btnLeft, ivRight, ivRight2), three TextViews (tvLeft, tvRight, tvText) and the
 * ConstraintLayout layoutRoot. The root container is itself one of the public fields, so no
 * separate root reference is needed. Instances come from the static inflate overloads, which build
 * the tree from R.layout.layout_title_minikey, or from bind, which wraps a tree that already
 * exists. Each overload that lacks a component forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class LayoutTitleMinikeyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvText;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must match it.
     * Six of the seven share a type with another parameter, so a swap of two ImageViews or two
     * TextViews would still compile.
     */
    protected LayoutTitleMinikeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnLeft
        , ImageView ivRight
        , ImageView ivRight2
        , ConstraintLayout layoutRoot
        , TextView tvLeft
        , TextView tvRight
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.layoutRoot = layoutRoot;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvText = tvText;
    }

    @NonNull
    public static LayoutTitleMinikeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleMinikeyBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // The bar is inflated without a parent, so it comes back unattached and its root XML
        // layout parameters are not applied.
        return (LayoutTitleMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_minikey, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutTitleMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root lets LayoutInflater give the bar's ConstraintLayout the layout
        // parameters of that container; attachToRoot then decides whether it is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleMinikeyBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutTitleMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_minikey, root, attachToRoot, bindingComponent);
    }

    public static LayoutTitleMinikeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleMinikeyBinding bind(@NonNull View view,
                                   @Nullable Object bindingComponent) {
        // The layout id selects the binding the library creates, so the cast holds only for views
        // inflated from layout_title_minikey.
        return (LayoutTitleMinikeyBinding)bind(bindingComponent, view, R.layout.layout_title_minikey);
    }
}
