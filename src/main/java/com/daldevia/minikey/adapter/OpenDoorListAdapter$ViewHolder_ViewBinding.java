/*
 * Finds door_name_tv in a row of OpenDoorListAdapter and stores it in the holder; unbind clears it
 * and throws if called twice.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class OpenDoorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenDoorListAdapter.ViewHolder target;

  @UiThread
  public OpenDoorListAdapter$ViewHolder_ViewBinding(OpenDoorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView.
    target.door_name_tv = Utils.findRequiredViewAsType(source, R.id.door_name_tv, "field 'door_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.door_name_tv = null;
  }
}
