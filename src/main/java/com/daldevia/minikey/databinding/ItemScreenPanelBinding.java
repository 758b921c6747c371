/*
 * Gives typed access to the views of the item_screen_panel layout: a check ImageView and a tvName
 * TextView, set once through the constructor and exposed as public final fields. The static
 * inflate overloads build the view tree from the layout resource and return its binding, while
 * bind wraps a view tree that already exists. Each overload without a component argument forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(). All paths therefore end in
 * ViewDataBinding with R.layout.item_screen_panel.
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

public abstract class ItemScreenPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView tvName;

    /**
     * Takes views that the subclass has already located, so the fields are only assigned here and
     * never looked up again.
     */
    protected ItemScreenPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView check
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemScreenPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScreenPanelBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back unattached, and
        // LayoutInflater does not apply the root's XML layout parameters.
        return (ItemScreenPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_panel, null, false, bindingComponent);
    }

    @NonNull
    public static ItemScreenPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null; root also supplies the layout
        // parameters for the inflated top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScreenPanelBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScreenPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screen_panel, root, attachToRoot, bindingComponent);
    }

    public static ItemScreenPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScreenPanelBinding bind(@NonNull View view,
                                   @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for view, so the cast assumes
        // view was inflated from item_screen_panel.
        return (ItemScreenPanelBinding)bind(bindingComponent, view, R.layout.item_screen_panel);
    }
}
