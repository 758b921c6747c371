/*
 * Fills the four views of a SafeNotifyAdapter alarm row holder: two images for alarm kind and read
 * state, and two texts for time and content. The constructor sets the fields and unbind nulls
 * them; unbind can succeed only once.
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

public class SafeNotifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafeNotifyAdapter.ViewHolder target;

  @UiThread
  public SafeNotifyAdapter$ViewHolder_ViewBinding(SafeNotifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from the row or the
    // view is not of the stated type.
    target.safe_notify_status = Utils.findRequiredViewAsType(source, R.id.safe_notify_status, "field 'safe_notify_status'", ImageView.class);
    target.read_status = Utils.findRequiredViewAsType(source, R.id.read_status, "field 'read_status'", ImageView.class);
    target.safe_notify_time = Utils.findRequiredViewAsType(source, R.id.safe_notify_time, "field 'safe_notify_time'", TextView.class);
    target.safe_notify_content = Utils.findRequiredViewAsType(source, R.id.safe_notify_content, "field 'safe_notify_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeNotifyAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safe_notify_status = null;
    target.read_status = null;
    target.safe_notify_time = null;
    target.safe_notify_content = null;
  }
}
