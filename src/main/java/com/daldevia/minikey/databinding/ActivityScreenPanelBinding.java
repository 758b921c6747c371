/*
 * Base type for the panel screen layout, exposing the included title binding and a RecyclerView as
 * final public fields. Callers get an instance either from inflate, which routes every overload to
 * inflateInternal with R.layout.activity_screen_panel, or from bind on an already inflated view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

public abstract class ActivityScreenPanelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleMinikeyBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  protected ActivityScreenPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleMinikeyBinding layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the title as contained, so its rebind requests are handled through this binding.
    setContainedBinding(this.layoutTitle);
    this.rv = rv;
  }

  @NonNull
  public static ActivityScreenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenPanelBinding>inflateInternal(inflater, R.layout.activity_screen_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view for the caller to
    // attach.
    return ViewDataBinding.<ActivityScreenPanelBinding>inflateInternal(inflater, R.layout.activity_screen_panel, null, false, component);
  }

  public static ActivityScreenPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for view, cast to this type; the cast holds only for
    // views from activity_screen_panel.
    return (ActivityScreenPanelBinding)bind(component, view, R.layout.activity_screen_panel);
  }
}
