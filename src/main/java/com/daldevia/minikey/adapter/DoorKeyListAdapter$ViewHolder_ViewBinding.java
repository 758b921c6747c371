/*
 * Fills the three text fields and two image buttons of a DoorKeyListAdapter.ViewHolder from a
 * row's root view, and nulls them on unbind. unbind may run only once: a second call throws,
 * because the first one clears the target reference.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DoorKeyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoorKeyListAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is absent or the view is not the named type, and quotes the field
   * in the message. The row layout must therefore define all five ids.
   */
  @UiThread
  public DoorKeyListAdapter$ViewHolder_ViewBinding(DoorKeyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.door_name_tv = Utils.findRequiredViewAsType(source, R.id.door_name_tv, "field 'door_name_tv'", TextView.class);
    target.door_offon_tv = Utils.findRequiredViewAsType(source, R.id.door_offon_tv, "field 'door_offon_tv'", TextView.class);
    target.door_bind_tv = Utils.findRequiredViewAsType(source, R.id.door_bind_tv, "field 'door_bind_tv'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageButton.class);
    target.iv_jk = Utils.findRequiredViewAsType(source, R.id.iv_jk, "field 'iv_jk'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorKeyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.door_name_tv = null;
    target.door_offon_tv = null;
    target.door_bind_tv = null;
    target.status = null;
    target.iv_jk = null;
  }
}
