/*
 * Fills the four view fields of an AddressAdapter row holder from an inflated row, and clears them
 * on unbind. Each id is looked up inside the row root, and a missing one stops the bind with a
 * message naming the field. unbind may run only once.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.current_address_tv = Utils.findRequiredViewAsType(source, R.id.current_address_tv, "field 'current_address_tv'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    target.current_address_tv_empty = Utils.findRequiredViewAsType(source, R.id.current_address_tv_empty, "field 'current_address_tv_empty'", TextView.class);
    // line_view is typed as a plain View, so no cast is applied and any view type under that id
    // fits.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_address_tv = null;
    target.address_name_tv = null;
    target.current_address_tv_empty = null;
    target.line_view = null;
  }
}
