/*
 * Binds the item_type_tv field of a RentTypeDialog list-row holder to its view, and clears it
 * again on unbind.
 */
package com.daldevia.minikey.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RentTypeDialog$RentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentTypeDialog.RentTypeAdapter.ViewHolder target;

  @UiThread
  public RentTypeDialog$RentTypeAdapter$ViewHolder_ViewBinding(
      RentTypeDialog.RentTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView.
    target.item_type_tv = Utils.findRequiredViewAsType(source, R.id.item_type_tv, "field 'item_type_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentTypeDialog.RentTypeAdapter.ViewHolder target = this.target;
    // unbind may run only once; the target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_type_tv = null;
  }
}
