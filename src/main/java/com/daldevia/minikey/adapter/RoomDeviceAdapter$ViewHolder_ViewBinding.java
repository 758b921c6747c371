/*
 * Fills the three view fields of a RoomDeviceAdapter row holder from an inflated row view, then
 * clears them again on unbind. The constructor must run before the holder's fields are read, and
 * unbind can succeed only once per binding.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RoomDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDeviceAdapter.ViewHolder target;

  @UiThread
  public RoomDeviceAdapter$ViewHolder_ViewBinding(RoomDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from the row
    // or the view there has another type.
    target.room_device_item_img = Utils.findRequiredViewAsType(source, R.id.room_device_item_img, "field 'room_device_item_img'", ImageView.class);
    target.room_device_item_name = Utils.findRequiredViewAsType(source, R.id.room_device_item_name, "field 'room_device_item_name'", TextView.class);
    target.room_device_item_open_btn = Utils.findRequiredViewAsType(source, R.id.room_device_item_open_btn, "field 'room_device_item_open_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDeviceAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_device_item_img = null;
    target.room_device_item_name = null;
    target.room_device_item_open_btn = null;
  }
}
