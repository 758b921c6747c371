/*
 * Binds a BillListViewAdapter.ViewHolder's month and money TextViews to views in a bill row and
 * releases them on unbind. A lookup fails if either id is missing or is not a TextView. unbind can
 * run only once and throws if the bindings were already cleared.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class BillListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private BillListViewAdapter.ViewHolder target;

  @UiThread
  public BillListViewAdapter$ViewHolder_ViewBinding(BillListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
    target.item_month = Utils.findRequiredViewAsType(source, R.id.item_month, "field 'item_month'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_money = null;
    target.item_month = null;
  }
}
