/*
 * Binds the three text views of an event row to a VideoContactListAdapter.ViewHolder and releases
 * them. The constructor looks up each id in the row view and casts it to TextView. unbind nulls
 * all three fields and forgets the target.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class VideoContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoContactListAdapter.ViewHolder target;

  @UiThread
  public VideoContactListAdapter$ViewHolder_ViewBinding(VideoContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.open_time_tv = Utils.findRequiredViewAsType(source, R.id.open_time_tv, "field 'open_time_tv'", TextView.class);
    target.open_name_tv = Utils.findRequiredViewAsType(source, R.id.open_name_tv, "field 'open_name_tv'", TextView.class);
    target.open_status_tv = Utils.findRequiredViewAsType(source, R.id.open_status_tv, "field 'open_status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoContactListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.open_time_tv = null;
    target.open_name_tv = null;
    target.open_status_tv = null;
  }
}
