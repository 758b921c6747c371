/*
 * Assigns DeviceListActivity's seven view fields from the layout by id and clears them on unbind.
 * The constructor that takes only the activity searches its decor view; the two-argument one
 * accepts any root view. Each lookup is required and cast to the field's type, so a missing id or
 * a wrong view class fails when binding rather than on first use. unbind drops its reference to
 * the activity before nulling the fields, so a second call throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.CustomerScrollView;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.device_list_num = Utils.findRequiredViewAsType(source, R.id.device_list_num, "field 'device_list_num'", TextView.class);
    target.device_list_view = Utils.findRequiredViewAsType(source, R.id.device_list_view, "field 'device_list_view'", GridView.class);
    // The scroll view is an app widget class, so the layout must declare that exact class for the
    // cast to succeed.
    target.customer_scrollView = Utils.findRequiredViewAsType(source, R.id.customer_scrollView, "field 'customer_scrollView'", CustomerScrollView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.device_list_num = null;
    target.device_list_view = null;
    target.customer_scrollView = null;
    target.no_data_layout = null;
  }
}
