/*
 * Declares typed, final handles to four views of the back_top_layout resource. It also has static
 * factories that either inflate that layout or wrap a view that is already inflated, and each
 * returns the subclass instance that the data binding runtime creates for the layout. The
 * overloads without a component argument get the default component from DataBindingUtil and pass
 * it to the deprecated overloads, which do the actual work.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

public abstract class BackTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;
  @NonNull
  public final android.widget.ImageView imageShare;
  @NonNull
  public final android.widget.TextView textviewRight;
  @NonNull
  public final android.widget.TextView topTitleTv;
  /**
   * localFieldCount goes to the base class as the number of observable fields it tracks. Each view
   * reference is stored once here and can never be reassigned, because the fields are final.
   */
  protected BackTopLayoutBinding(Object _bindingComponent, View _root, int localFieldCount, android.widget.ImageView backBtn
      , android.widget.ImageView imageShare, android.widget.TextView textviewRight, android.widget.TextView topTitleTv) {
    super(_bindingComponent, _root, localFieldCount);
    this.backBtn = backBtn;
    this.imageShare = imageShare;
    this.textviewRight = textviewRight;
    this.topTitleTv = topTitleTv;
  }
  @NonNull
  public static BackTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BackTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BackTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.back_top_layout, root, attachToRoot, component);
  }
  @NonNull
  public static BackTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BackTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is not
    // added to any view group.
    return (BackTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.back_top_layout, null, false, component);
  }
  public static BackTopLayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BackTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class bind with this layout id. The cast assumes the view was inflated
    // from back_top_layout.
    return (BackTopLayoutBinding)bind(component, view, R.layout.back_top_layout);
  }
}
