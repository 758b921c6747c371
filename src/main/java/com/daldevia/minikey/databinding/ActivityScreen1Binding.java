/*
 * Base type for the screen1 layout, exposing the empty-state image, the included title's binding
 * and the RecyclerView as final fields. The static inflate and bind entry points all funnel into
 * ViewDataBinding with R.layout.activity_screen1. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached.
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
import android.widget.ImageView;

import com.daldevia.minikey.R;

public abstract class ActivityScreen1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutEmpty;

  @NonNull
  public final LayoutTitleMinikeyBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  protected ActivityScreen1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutEmpty, LayoutTitleMinikeyBinding layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    // Registers the included title as a contained binding, so its rebinds are driven through this
    // parent rather than on their own.
    setContainedBinding(this.layoutTitle);
    this.rv = rv;
  }

  @NonNull
  public static ActivityScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreen1Binding>inflateInternal(inflater, R.layout.activity_screen1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityScreen1Binding>inflateInternal(inflater, R.layout.activity_screen1, null, false, component);
  }

  public static ActivityScreen1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreen1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for view; the cast holds only if view
    // was inflated from activity_screen1.
    return (ActivityScreen1Binding)bind(component, view, R.layout.activity_screen1);
  }
}
