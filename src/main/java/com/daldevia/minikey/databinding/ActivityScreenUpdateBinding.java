/*
 * Base type for the update screen layout, holding its text views, the name EditText, the included
 * title binding and a RecyclerView as final public fields. The constructor takes them in a fixed
 * order and registers the title as a contained binding. The static inflate overloads all reach
 * inflateInternal with R.layout.activity_screen_update, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given. bind wraps a view already
 * inflated from that layout.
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
import android.widget.EditText;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class ActivityScreenUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView dateSettingTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final LayoutTitleMinikeyBinding layoutTitle;

  @NonNull
  public final TextView repeateTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView screenTime;

  @NonNull
  public final TextView timeSettingTv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Parameters arrive in alphabetical field order. A subclass must pass each view in its position:
   * several share the TextView type, so a swap would still compile but bind the wrong view.
   */
  protected ActivityScreenUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView dateSettingTv, EditText etName, TextView etTime,
      LayoutTitleMinikeyBinding layoutTitle, TextView repeateTv, RecyclerView rv,
      TextView screenTime, TextView timeSettingTv, TextView tvCount, TextView tvName,
      TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.dateSettingTv = dateSettingTv;
    this.etName = etName;
    this.etTime = etTime;
    this.layoutTitle = layoutTitle;
    // Registered right after assignment, so the title's rebinds are handled through this binding.
    setContainedBinding(this.layoutTitle);
    this.repeateTv = repeateTv;
    this.rv = rv;
    this.screenTime = screenTime;
    this.timeSettingTv = timeSettingTv;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRepeat = tvRepeat;
  }

  @NonNull
  public static ActivityScreenUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenUpdateBinding>inflateInternal(inflater, R.layout.activity_screen_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<ActivityScreenUpdateBinding>inflateInternal(inflater, R.layout.activity_screen_update, null, false, component);
  }

  public static ActivityScreenUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_screen_update.
    return (ActivityScreenUpdateBinding)bind(component, view, R.layout.activity_screen_update);
  }
}
