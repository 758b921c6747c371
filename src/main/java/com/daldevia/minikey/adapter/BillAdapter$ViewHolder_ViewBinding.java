/*
 * Fills the three text fields of a BillAdapter child holder from an inflated bill row and clears
 * them on unbind. Each view is looked up by id inside the row root and cast to TextView. A missing
 * id fails the bind with a message naming the field, and unbind may run only once.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class BillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.ViewHolder target;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(BillAdapter.ViewHolder target, View source) {
    this.target = target;

    // Title, money and time views each receive one property of the HistoryBill shown in that row.
    target.bill_child_title = Utils.findRequiredViewAsType(source, R.id.bill_child_title, "field 'bill_child_title'", TextView.class);
    target.bill_child_money = Utils.findRequiredViewAsType(source, R.id.bill_child_money, "field 'bill_child_money'", TextView.class);
    target.bill_child_time = Utils.findRequiredViewAsType(source, R.id.bill_child_time, "field 'bill_child_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill_child_title = null;
    target.bill_child_money = null;
    target.bill_child_time = null;
  }
}
