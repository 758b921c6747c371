/*
 * Binds a RoomAdapter row holder's ImageView and TextView by id, throwing if either id is missing
 * or the view has the wrong type. unbind clears the holder reference first and then nulls both
 * fields, so it works only once.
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

public class RoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomAdapter.ViewHolder target;

  @UiThread
  public RoomAdapter$ViewHolder_ViewBinding(RoomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.room_item_img = Utils.findRequiredViewAsType(source, R.id.room_item_img, "field 'room_item_img'", ImageView.class);
    target.room_item_name = Utils.findRequiredViewAsType(source, R.id.room_item_name, "field 'room_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_item_img = null;
    target.room_item_name = null;
  }
}
