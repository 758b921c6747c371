/*
 * Abstract data-binding class for the activity_about_us layout. It holds final references to the
 * layout's id-bearing views and to the included title binding, which the constructor sets once
 * from the generated implementation. Static inflate overloads build a new view tree from that
 * layout, and bind overloads wrap a tree that is already inflated. Each non-deprecated form passes
 * DataBindingUtil's default component to a deprecated form, which does the work through
 * ViewDataBinding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutType1Btn;

  @NonNull
  public final TextView aboutType2Btn;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final BackTopLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout linearTopTv;

  @NonNull
  public final TextView topTv;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutType1Btn, TextView aboutType2Btn, TextView aboutVersion,
      BackTopLayoutBinding layoutTitle, LinearLayout linearTopTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutType1Btn = aboutType1Btn;
    this.aboutType2Btn = aboutType2Btn;
    this.aboutVersion = aboutVersion;
    this.layoutTitle = layoutTitle;
    // Registers the nested title binding as contained in this one, so it is treated as a child of
    // this binding rather than as a standalone binding.
    setContainedBinding(this.layoutTitle);
    this.linearTopTv = linearTopTv;
    this.topTv = topTv;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is forced to false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about_us tree; the result is cast from
    // ViewDataBinding's generic bind.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
