/*
 * Exposes the views of the item_switch layout as typed public final fields: a check ImageView, an
 * ivIcon ImageView and a tvName TextView. Callers get an instance by inflating the layout with one
 * of the static inflate overloads, or by wrapping an already inflated tree with bind. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate. Every route therefore
 * reaches ViewDataBinding with R.layout.item_switch as the layout to build or recognise.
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
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class ItemSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView check;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The two ImageView parameters are told apart only by position, so a subclass must pass check
     * before ivIcon, or the swap would still compile.
     */
    protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView check
        , ImageView ivIcon
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // No parent is given, so the row comes back unattached, and LayoutInflater does not apply
        // its root XML layout parameters.
        return (ItemSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is honoured only when root is non-null; when it is honoured, the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch, root, attachToRoot, bindingComponent);
    }

    public static ItemSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchBinding bind(@NonNull View view,
                                   @Nullable Object bindingComponent) {
        // The layout id decides which binding the library builds, so the cast relies on view
        // coming from item_switch.
        return (ItemSwitchBinding)bind(bindingComponent, view, R.layout.item_switch);
    }
}
