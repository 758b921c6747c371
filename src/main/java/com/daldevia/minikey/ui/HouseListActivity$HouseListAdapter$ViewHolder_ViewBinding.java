/*
 * Fills a house list row holder's icon and name fields from the row view and sets them back to
 * null on unbind.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class HouseListActivity$HouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListActivity.HouseListAdapter.ViewHolder target;

  @UiThread
  public HouseListActivity$HouseListAdapter$ViewHolder_ViewBinding(HouseListActivity.HouseListAdapter.ViewHolder target,
      View source) {
    // The target is kept only so that unbind can clear the same holder's fields later.
    this.target = target;

    // Both lookups are required, so the row layout must contain item_img and item_name with these
    // view types.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListActivity.HouseListAdapter.ViewHolder target = this.target;
    // The first unbind drops the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_img = null;
    target.item_name = null;
  }
}
