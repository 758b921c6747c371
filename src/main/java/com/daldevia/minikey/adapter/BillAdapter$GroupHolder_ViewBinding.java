/*
 * Fills the title and arrow fields of a BillAdapter group holder and clears them on unbind.
 * BillAdapter creates the holder itself and then binds it to the inflated group view. A missing id
 * fails the bind with a message naming the field.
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

public class BillAdapter$GroupHolder_ViewBinding implements Unbinder {
  private BillAdapter.GroupHolder target;

  @UiThread
  public BillAdapter$GroupHolder_ViewBinding(BillAdapter.GroupHolder target, View source) {
    this.target = target;

    // bill_group_tv receives the year text and bill_group_img the expand arrow that getGroupView
    // switches.
    target.bill_group_tv = Utils.findRequiredViewAsType(source, R.id.bill_group_tv, "field 'bill_group_tv'", TextView.class);
    target.bill_group_img = Utils.findRequiredViewAsType(source, R.id.bill_group_img, "field 'bill_group_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.bill_group_tv = null;
    target.bill_group_img = null;
  }
}
