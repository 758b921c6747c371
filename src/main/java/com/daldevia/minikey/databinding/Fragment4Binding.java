/*
 * Exposes twelve views of the fragment_4 layout as final public fields, among them two ListViews,
 * several image views and the top-level LinearLayout. It offers the same inflate and bind
 * factories for that layout as BackTopLayoutBinding. The class is abstract, so callers get an
 * instance only through these factories or a subclass constructor. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

public abstract class Fragment4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addRoomBtn;
  @NonNull
  public final android.widget.TextView addTv;
  @NonNull
  public final android.widget.LinearLayout addView;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.widget.ImageView btnScan;
  @NonNull
  public final android.widget.ListView listRoom;
  @NonNull
  public final android.widget.ListView listRoomDevice;
  @NonNull
  public final android.widget.TextView locationTv;
  /**
   * Despite its name, this is an ordinary view field. In Fragment4BindingImpl it receives slot 0,
   * the layout's top-level view.
   */
  @NonNull
  public final android.widget.LinearLayout root;
  @NonNull
  public final android.widget.ImageView screenBtn;
  @NonNull
  public final android.widget.ImageView securityBtn;
  @NonNull
  public final android.widget.TextView tvNoticeCount;
  /**
   * Every view parameter is stored without checks. A subclass must pass them in exactly this
   * order, which differs from their slot numbers in the view table.
   */
  protected Fragment4Binding(Object _bindingComponent, View _root, int localFieldCount, android.widget.ImageView addRoomBtn
      , android.widget.TextView addTv, android.widget.LinearLayout addView, android.widget.LinearLayout bottomLayout
      , android.widget.ImageView btnScan, android.widget.ListView listRoom, android.widget.ListView listRoomDevice
      , android.widget.TextView locationTv, android.widget.LinearLayout root, android.widget.ImageView screenBtn
      , android.widget.ImageView securityBtn, android.widget.TextView tvNoticeCount) {
    super(_bindingComponent, _root, localFieldCount);
    this.addRoomBtn = addRoomBtn;
    this.addTv = addTv;
    this.addView = addView;
    this.bottomLayout = bottomLayout;
    this.btnScan = btnScan;
    this.listRoom = listRoom;
    this.listRoomDevice = listRoomDevice;
    this.locationTv = locationTv;
    this.root = root;
    this.screenBtn = screenBtn;
    this.securityBtn = securityBtn;
    this.tvNoticeCount = tvNoticeCount;
  }
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_4 under root. With attachToRoot true the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return (Fragment4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_4, root, attachToRoot, component);
  }
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (Fragment4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_4, null, false, component);
  }
  public static Fragment4Binding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Fragment4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from fragment_4.
    return (Fragment4Binding)bind(component, view, R.layout.fragment_4);
  }
}
