/*
 * Wires a BillDetailAdapter.ViewHolder's four fee-row TextViews to views found in an inflated row,
 * and clears them again on unbind. The constructor fills the holder's fields from the source view.
 * unbind nulls those same fields once and refuses a second call.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class BillDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BillDetailAdapter.ViewHolder target;

  @UiThread
  public BillDetailAdapter$ViewHolder_ViewBinding(BillDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row as a TextView; the quoted field name goes
    // into the error message if it does not.
    target.item_feeName_tv = Utils.findRequiredViewAsType(source, R.id.item_feeName_tv, "field 'item_feeName_tv'", TextView.class);
    target.item_money_tv = Utils.findRequiredViewAsType(source, R.id.item_money_tv, "field 'item_money_tv'", TextView.class);
    target.item_price_tv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'item_price_tv'", TextView.class);
    target.item_dosage_tv = Utils.findRequiredViewAsType(source, R.id.item_dosage_tv, "field 'item_dosage_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes unbind one-shot: a second call throws at
    // the check above instead of silently doing nothing.
    this.target = null;

    target.item_feeName_tv = null;
    target.item_money_tv = null;
    target.item_price_tv = null;
    target.item_dosage_tv = null;
  }
}
