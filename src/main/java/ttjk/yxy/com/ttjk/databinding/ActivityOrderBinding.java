/*
 * Gives typed access to the activity_order layout: a TabLayout, a title view and a RecyclerView
 * named lv. The static factories pass the layout id to ViewDataBinding, which inflates or wraps
 * the tree and builds the subclass that fills these final fields once. There are no binding
 * variables, so callers only read the fields.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout layoutTab;
  @NonNull
  public final View layoutTitle;
  /**
   * Because this is a RecyclerView, the caller must give it a layout manager and an adapter before
   * it can show any items.
   */
  @NonNull
  public final RecyclerView lv;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout layoutTab, View layoutTitle, RecyclerView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.lv = lv;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return (ActivityOrderBinding)ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller adds the root view, for example through
    // setContentView.
    return (ActivityOrderBinding)ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_order, null, false, bindingComponent);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_order rather than inflating a new one.
    return (ActivityOrderBinding)bind(bindingComponent, view, ttjk.yxy.com.ttjk.R.layout.activity_order);
  }
}
