/*
 * Binds the amount, time and status text views of a bill history row holder by id, and nulls them
 * on unbind.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class HistoryBillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryBillListAdapter.ViewHolder target;

  @UiThread
  public HistoryBillListAdapter$ViewHolder_ViewBinding(HistoryBillListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, and the message
    // names the field.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBillListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_tv = null;
    target.time_tv = null;
    target.status_tv = null;
  }
}
