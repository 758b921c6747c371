/*
 * Fills the single room name field of a RoomNameAdapter holder from a row view and clears it on
 * unbind; the binding belongs to one holder and can be released only once.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RoomNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomNameAdapter.ViewHolder target;

  @UiThread
  public RoomNameAdapter$ViewHolder_ViewBinding(RoomNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.room_name_tv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'room_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomNameAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_name_tv = null;
  }
}
