/*
 * Declares typed handles to the views of the settings layout, plus static ways to obtain them. A
 * caller can either inflate activity_setting with an inflater or bind a view tree that was already
 * inflated from it. Each public field is final and is set once by the constructor, from values a
 * subclass resolves. The included title layout is held as its own BackTopLayoutBinding. The
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnVersion;
    @NonNull
    public final TextView cacheSizeTv;
    @NonNull
    public final TextView changePwdBtn;
    @NonNull
    public final RelativeLayout clearCacheBtn;
    @NonNull
    public final TextView companyIntroduction;
    @NonNull
    public final TextView exitAccountBtn;
    /**
     * Held as the binding of the included title layout, not as a plain view; the title's views are
     * reached through it.
     */
    @NonNull
    public final BackTopLayoutBinding layoutTitle;
    @NonNull
    public final TextView serviceIntroduction;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView version;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ActivitySettingBindingImpl passes 1, for the title binding.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnVersion
        , TextView cacheSizeTv
        , TextView changePwdBtn
        , RelativeLayout clearCacheBtn
        , TextView companyIntroduction
        , TextView exitAccountBtn
        , BackTopLayoutBinding layoutTitle
        , TextView serviceIntroduction
        , TextView text
        , TextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVersion = btnVersion;
        this.cacheSizeTv = cacheSizeTv;
        this.changePwdBtn = changePwdBtn;
        this.clearCacheBtn = clearCacheBtn;
        this.companyIntroduction = companyIntroduction;
        this.exitAccountBtn = exitAccountBtn;
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this binding.
        setContainedBinding(this.layoutTitle);
        this.serviceIntroduction = serviceIntroduction;
        this.text = text;
        this.version = version;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree is returned unattached and without parent
        // layout parameters.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_setting, null, false, bindingComponent);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument overload.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view tree inflated from activity_setting. The cast assumes the
        // view came from that layout.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.daldevia.minikey.R.layout.activity_setting);
    }
}
