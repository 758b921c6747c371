/*
 * Connects ScreenDeviceListActivity's six view fields, the custom CustomerScrollView among them,
 * to views found under a root view, and releases them in unbind. The single-argument constructor
 * uses the activity window's decor view as that root, so setContentView must have run first.
 * findRequiredViewAsType throws when an id is absent or its view has another class. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.CustomerScrollView;

public class ScreenDeviceListActivity_ViewBinding implements Unbinder {
  private ScreenDeviceListActivity target;

  @UiThread
  public ScreenDeviceListActivity_ViewBinding(ScreenDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenDeviceListActivity_ViewBinding(ScreenDeviceListActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.device_list_num = Utils.findRequiredViewAsType(source, R.id.device_list_num, "field 'device_list_num'", TextView.class);
    target.device_list_view = Utils.findRequiredViewAsType(source, R.id.device_list_view, "field 'device_list_view'", GridView.class);
    // The field's type is CustomerScrollView, so the view under this id in the layout must be of
    // that class.
    target.customer_scrollView = Utils.findRequiredViewAsType(source, R.id.customer_scrollView, "field 'customer_scrollView'", CustomerScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity sees null in each of these fields.
    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.device_list_num = null;
    target.device_list_view = null;
    target.customer_scrollView = null;
  }
}
