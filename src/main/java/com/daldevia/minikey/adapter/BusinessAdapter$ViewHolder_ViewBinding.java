/*
 * Connects a BusinessAdapter.ViewHolder's network image and four text fields to the views of a
 * business row, and releases them when unbound. Each lookup requires the id to be present with the
 * stated view type, and the field name is used in the failure message. unbind nulls the target
 * first, so it can succeed only once and a second call throws.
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

public class BusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone.
   */
  private BusinessAdapter.ViewHolder target;

  @UiThread
  public BusinessAdapter$ViewHolder_ViewBinding(BusinessAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image slot must be a Volley NetworkImageView, not a plain ImageView, or the lookup
    // fails.
    target.item_business_net_imv = Utils.findRequiredViewAsType(source, R.id.item_business_net_imv, "field 'item_business_net_imv'", NetworkImageView.class);
    target.item_business_title_tv = Utils.findRequiredViewAsType(source, R.id.item_business_title_tv, "field 'item_business_title_tv'", TextView.class);
    target.item_business_type_tv = Utils.findRequiredViewAsType(source, R.id.item_business_type_tv, "field 'item_business_type_tv'", TextView.class);
    target.item_business_area_tv = Utils.findRequiredViewAsType(source, R.id.item_business_area_tv, "field 'item_business_area_tv'", TextView.class);
    target.item_business_distance_tv = Utils.findRequiredViewAsType(source, R.id.item_business_distance_tv, "field 'item_business_distance_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_business_net_imv = null;
    target.item_business_title_tv = null;
    target.item_business_type_tv = null;
    target.item_business_area_tv = null;
    target.item_business_distance_tv = null;
  }
}
