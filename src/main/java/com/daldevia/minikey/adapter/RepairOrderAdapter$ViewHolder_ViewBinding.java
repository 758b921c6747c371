/*
 * Binds the five TextView fields of a RepairOrderAdapter row holder to views looked up by id in a
 * row view, and clears them again on unbind. The constructor finds each view under the source view
 * and writes it directly into the holder's fields. unbind drops its own holder reference before
 * nulling those fields, so it can run only once per binding.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RepairOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairOrderAdapter.ViewHolder target;

  @UiThread
  public RepairOrderAdapter$ViewHolder_ViewBinding(RepairOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent under source or the
    // view found is not a TextView. A layout edit that removes one of these ids therefore fails
    // when the row is first bound.
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.item_typename_tv = Utils.findRequiredViewAsType(source, R.id.item_typename_tv, "field 'item_typename_tv'", TextView.class);
    target.item_problem_desc = Utils.findRequiredViewAsType(source, R.id.item_problem_desc, "field 'item_problem_desc'", TextView.class);
    target.item_order_btn = Utils.findRequiredViewAsType(source, R.id.item_order_btn, "field 'item_order_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOrderAdapter.ViewHolder target = this.target;
    // Because this.target is nulled before the fields are cleared, a second unbind sees null and
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_number = null;
    target.order_status = null;
    target.item_typename_tv = null;
    target.item_problem_desc = null;
    target.item_order_btn = null;
  }
}
