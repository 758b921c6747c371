/*
 * Base type for the device screen layout, holding the included title's binding and the
 * RecyclerView as final fields. Each static inflate overload resolves to inflateInternal with
 * R.layout.activity_screen_device. Those without a component supply
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null with attachToRoot
 * false. bind wraps an already inflated view instead of creating one.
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

/**
 * Here layoutTitle is the binding of the included layout_title_minikey, registered as a contained
 * binding.
 */
public abstract class ActivityScreenDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleMinikeyBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  protected ActivityScreenDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleMinikeyBinding layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.rv = rv;
  }

  @NonNull
  public static ActivityScreenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenDeviceBinding>inflateInternal(inflater, R.layout.activity_screen_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the returned root view to a parent.
    return ViewDataBinding.<ActivityScreenDeviceBinding>inflateInternal(inflater, R.layout.activity_screen_device, null, false, component);
  }

  public static ActivityScreenDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_screen_device.
    return (ActivityScreenDeviceBinding)bind(component, view, R.layout.activity_screen_device);
  }
}
