/*
 * Fills a ShareRecordAdapter row holder with its icon image and its name and time text views,
 * found by id in one row, and sets them back to null on unbind. The holder's ButterKnife.bind call
 * runs this constructor, so all three ids must be present in the row layout with matching types.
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

public class ShareRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareRecordAdapter.ViewHolder target;

  @UiThread
  public ShareRecordAdapter$ViewHolder_ViewBinding(ShareRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_view = null;
    target.text_name = null;
    target.time_tv = null;
  }
}
