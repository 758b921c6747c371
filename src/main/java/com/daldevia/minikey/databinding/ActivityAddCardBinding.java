/*
 * Abstract data-binding class for the activity_add_card layout. It exposes final references to the
 * layout's edit field, submit button, type selector row, text views, two plain views and the
 * included title binding. The constructor stores each reference once and registers the title
 * binding as contained. Static inflate overloads create a new tree from the layout, and bind
 * overloads wrap an existing one; each non-deprecated form delegates using DataBindingUtil's
 * default component.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView carAddressBtn;

  @NonNull
  public final EditText carNumEt;

  @NonNull
  public final Button carSubmitBtn;

  @NonNull
  public final LinearLayout carTypeBtn;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final BackTopLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored once
   * in its final field.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carAddressBtn, EditText carNumEt, Button carSubmitBtn, LinearLayout carTypeBtn,
      TextView carTypeTv, BackTopLayoutBinding layoutTitle, LinearLayout linearTop,
      TextView textView2, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAddressBtn = carAddressBtn;
    this.carNumEt = carNumEt;
    this.carSubmitBtn = carSubmitBtn;
    this.carTypeBtn = carTypeBtn;
    this.carTypeTv = carTypeTv;
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.linearTop = linearTop;
    this.textView2 = textView2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_add_card; the result is cast from the generic
    // ViewDataBinding that is returned.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
