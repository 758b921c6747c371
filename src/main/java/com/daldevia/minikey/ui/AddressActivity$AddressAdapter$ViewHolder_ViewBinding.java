/*
 * Wires the two text views of one address row's holder to views found by id in the row layout, and
 * clears those references again on unbind. The constructor fills the holder's fields from the
 * given root view. unbind may run once: a second call finds the target already cleared and throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class AddressActivity$AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressActivity.AddressAdapter.ViewHolder target;

  @UiThread
  public AddressActivity$AddressAdapter$ViewHolder_ViewBinding(AddressActivity.AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.address_tips = Utils.findRequiredViewAsType(source, R.id.address_tips, "field 'address_tips'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity.AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.address_tips = null;
    target.address_name_tv = null;

    this.target = null;
  }
}
