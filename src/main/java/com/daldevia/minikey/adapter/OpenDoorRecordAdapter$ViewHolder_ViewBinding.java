/*
 * Wires the five row views of an OpenDoorRecordAdapter item into its ViewHolder, img_photo as a
 * Volley NetworkImageView and the others as text views. unbind releases them and fails if the
 * bindings were already cleared.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class OpenDoorRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenDoorRecordAdapter.ViewHolder target;

  @UiThread
  public OpenDoorRecordAdapter$ViewHolder_ViewBinding(OpenDoorRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils throws if this id is missing or the view is not a NetworkImageView.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", NetworkImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_who = Utils.findRequiredViewAsType(source, R.id.text_who, "field 'text_who'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above.
    this.target = null;

    target.img_photo = null;
    target.text_name = null;
    target.time_tv = null;
    target.text_type = null;
    target.text_who = null;
  }
}
