/*
 * Gives typed access to the single IndexableLayout of the layout_city layout. Callers obtain the
 * binding by inflating that layout with an inflate overload or by wrapping an already inflated
 * view with bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Only those
 * variants pass R.layout.layout_city to ViewDataBinding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.indexablerv.IndexableLayout;

import ttjk.yxy.com.ttjk.R;

public abstract class LayoutCityBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexLayout;

  /**
   * The parent constructor keeps only the component, the root and the observed-field count, and
   * this class stores the one view itself.
   */
  protected LayoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCityBinding>inflateInternal(inflater, R.layout.layout_city, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCityBinding>inflateInternal(inflater, R.layout.layout_city, null, false, component);
  }

  public static LayoutCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the existing view, the component and the layout id to ViewDataBinding, then narrows the
   * result to this type.
   */
  @Deprecated
  public static LayoutCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCityBinding)bind(component, view, R.layout.layout_city);
  }
}
