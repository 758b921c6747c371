/*
 * Binds the one text view of a door list row holder by looking it up by id in the row's root view,
 * and nulls that field again on unbind.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DoorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoorListAdapter.ViewHolder target;

  @UiThread
  public DoorListAdapter$ViewHolder_ViewBinding(DoorListAdapter.ViewHolder target, View source) {
    this.target = target;

    // This lookup throws, naming the field, if the row layout has no view with this id or the view
    // is not a TextView.
    target.door_name_tv = Utils.findRequiredViewAsType(source, R.id.door_name_tv, "field 'door_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.door_name_tv = null;
  }
}
