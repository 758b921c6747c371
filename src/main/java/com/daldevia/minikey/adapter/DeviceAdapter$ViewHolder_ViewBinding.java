/*
 * Fills the four view fields of a DeviceAdapter.ViewHolder from a row's root view, and clears them
 * again on unbind. The constructor must run before the holder's fields are read. unbind may be
 * called only once, because the first call drops the target reference that it checks.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceAdapter.ViewHolder target;

  /**
   * Each lookup throws if the view with that id is missing or is of another type, and puts the
   * quoted field description in the message. The row layout must therefore contain all four ids.
   */
  @UiThread
  public DeviceAdapter$ViewHolder_ViewBinding(DeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.room_device_item_img = Utils.findRequiredViewAsType(source, R.id.room_device_item_img, "field 'room_device_item_img'", ImageView.class);
    target.img_detele_btn = Utils.findRequiredViewAsType(source, R.id.img_detele_btn, "field 'img_detele_btn'", ImageView.class);
    target.room_item_name = Utils.findRequiredViewAsType(source, R.id.room_item_name, "field 'room_item_name'", TextView.class);
    target.linear_delete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'linear_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_device_item_img = null;
    target.img_detele_btn = null;
    target.room_item_name = null;
    target.linear_delete = null;
  }
}
