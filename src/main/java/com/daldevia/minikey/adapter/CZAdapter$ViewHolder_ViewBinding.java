/*
 * Binds a CZAdapter.ViewHolder's title and time TextViews and its NetworkImageView to the views of
 * a listing row, then clears them on unbind. Each lookup insists that the id is present with the
 * given type, and names the field in the error if not. unbind drops the target reference before
 * nulling the fields, so a second unbind throws.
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

public class CZAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings cleared.
   */
  private CZAdapter.ViewHolder target;

  @UiThread
  public CZAdapter$ViewHolder_ViewBinding(CZAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_cz_title_tv = Utils.findRequiredViewAsType(source, R.id.item_cz_title_tv, "field 'item_cz_title_tv'", TextView.class);
    target.item_cz_time_tv = Utils.findRequiredViewAsType(source, R.id.item_cz_time_tv, "field 'item_cz_time_tv'", TextView.class);
    // Must be a Volley NetworkImageView, matching the type of the holder's field.
    target.item_cz_net_imv = Utils.findRequiredViewAsType(source, R.id.item_cz_net_imv, "field 'item_cz_net_imv'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cz_title_tv = null;
    target.item_cz_time_tv = null;
    target.item_cz_net_imv = null;
  }
}
