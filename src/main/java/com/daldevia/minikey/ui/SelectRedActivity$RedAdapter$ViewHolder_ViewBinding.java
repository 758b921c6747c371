/*
 * Binds the two text views of one list-row holder from an inflated row view and clears them on
 * unbind. The constructor looks up each id inside the given source view and stores the typed view
 * in the holder's field. unbind nulls those fields and the stored target, so only the first call
 * succeeds.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class SelectRedActivity$RedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRedActivity.RedAdapter.ViewHolder target;

  @UiThread
  public SelectRedActivity$RedAdapter$ViewHolder_ViewBinding(
      SelectRedActivity.RedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.selet_red_name_tv = Utils.findRequiredViewAsType(source, R.id.selet_red_name_tv, "field 'selet_red_name_tv'", TextView.class);
    target.selet_red_type_tv = Utils.findRequiredViewAsType(source, R.id.selet_red_type_tv, "field 'selet_red_type_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRedActivity.RedAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selet_red_name_tv = null;
    target.selet_red_type_tv = null;
  }
}
