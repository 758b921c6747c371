/*
 * Fills the image, name and device count fields of a RoomListAdapter row holder from a row view,
 * then clears them on unbind. The constructor must run before the holder is used, and unbind can
 * succeed only once.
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

public class RoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomListAdapter.ViewHolder target;

  @UiThread
  public RoomListAdapter$ViewHolder_ViewBinding(RoomListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view there has another type.
    target.room_list_item_img = Utils.findRequiredViewAsType(source, R.id.room_list_item_img, "field 'room_list_item_img'", ImageView.class);
    target.room_list_item_name = Utils.findRequiredViewAsType(source, R.id.room_list_item_name, "field 'room_list_item_name'", TextView.class);
    target.room_list_item_device_num = Utils.findRequiredViewAsType(source, R.id.room_list_item_device_num, "field 'room_list_item_device_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_list_item_img = null;
    target.room_list_item_name = null;
    target.room_list_item_device_num = null;
  }
}
