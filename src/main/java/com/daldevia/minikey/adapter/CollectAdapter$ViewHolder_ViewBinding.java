/*
 * Binds the five views of a saved-house row holder, one network image and four text views, to
 * views in an inflated row, and nulls them on unbind. Lookups fail at construction when an id is
 * missing or has the wrong type, and a second unbind throws IllegalStateException.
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

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // NetworkImageView is a Volley view, so this lookup checks for that class rather than
    // TextView.
    target.item_collect_net_imv = Utils.findRequiredViewAsType(source, R.id.item_collect_net_imv, "field 'item_collect_net_imv'", NetworkImageView.class);
    target.item_collect_title_tv = Utils.findRequiredViewAsType(source, R.id.item_collect_title_tv, "field 'item_collect_title_tv'", TextView.class);
    target.item_collect_money_tv = Utils.findRequiredViewAsType(source, R.id.item_collect_money_tv, "field 'item_collect_money_tv'", TextView.class);
    target.item_collect_square_tv = Utils.findRequiredViewAsType(source, R.id.item_collect_square_tv, "field 'item_collect_square_tv'", TextView.class);
    target.item_collect_time_tv = Utils.findRequiredViewAsType(source, R.id.item_collect_time_tv, "field 'item_collect_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the null check above catches repeat calls.
    this.target = null;

    target.item_collect_net_imv = null;
    target.item_collect_title_tv = null;
    target.item_collect_money_tv = null;
    target.item_collect_square_tv = null;
    target.item_collect_time_tv = null;
  }
}
