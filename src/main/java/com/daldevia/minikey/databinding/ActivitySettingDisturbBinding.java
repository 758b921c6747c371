/*
 * Declares typed handles to the views of the disturb-settings layout: a text view, a list view,
 * the app's ShSwitchView and the included title binding. Static inflate overloads build
 * activity_setting_disturb, and static bind overloads attach to a tree already built from it.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.widget.ShSwitchView;

public abstract class ActivitySettingDisturbBinding extends ViewDataBinding {

    @NonNull
    public final TextView allOpenDisturb;
    @NonNull
    public final ListView disturbListView;
    @NonNull
    public final BackTopLayoutBinding layoutTitle;
    @NonNull
    public final ShSwitchView switchAutoOpenDoor;

    /**
     * Parameters are in alphabetical order. ActivitySettingDisturbBindingImpl fills them from
     * slots 2, 4, 1 and 3.
     */
    protected ActivitySettingDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allOpenDisturb
        , ListView disturbListView
        , BackTopLayoutBinding layoutTitle
        , ShSwitchView switchAutoOpenDoor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOpenDisturb = allOpenDisturb;
        this.disturbListView = disturbListView;
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the title binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutTitle);
        this.switchAutoOpenDoor = switchAutoOpenDoor;
    }

    @NonNull
    public static ActivitySettingDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingDisturbBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_setting_disturb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the tree unattached.
        return (ActivitySettingDisturbBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_setting_disturb, null, false, bindingComponent);
    }
    public static ActivitySettingDisturbBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingDisturbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_setting_disturb.
        return (ActivitySettingDisturbBinding)bind(bindingComponent, view, com.daldevia.minikey.R.layout.activity_setting_disturb);
    }
}
