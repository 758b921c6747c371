/*
 * Binds the six header-row view fields of ConvenListAdapter.ViewHolder to views found in the
 * inflated layout, and nulls them all on unbind. Each lookup checks both the id and the view
 * class, so a layout that does not match fails at bind time and not later.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class ConvenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as spent.
   */
  private ConvenListAdapter.ViewHolder target;

  @UiThread
  public ConvenListAdapter$ViewHolder_ViewBinding(ConvenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The text view that shows the result-count sentence, which exists only in the header layout.
    target.item1_total_tv = Utils.findRequiredViewAsType(source, R.id.item1_total_tv, "field 'item1_total_tv'", TextView.class);
    target.item1_net_img = Utils.findRequiredViewAsType(source, R.id.item1_net_img, "field 'item1_net_img'", NetworkImageView.class);
    target.item1_title_tv = Utils.findRequiredViewAsType(source, R.id.item1_title_tv, "field 'item1_title_tv'", TextView.class);
    target.item1_people_num_tv = Utils.findRequiredViewAsType(source, R.id.item1_people_num_tv, "field 'item1_people_num_tv'", TextView.class);
    target.item1_address_tv = Utils.findRequiredViewAsType(source, R.id.item1_address_tv, "field 'item1_address_tv'", TextView.class);
    // The call button here is a LinearLayout. If a different view class sits under this id, the
    // typed lookup throws.
    target.item1_take_phone_btn = Utils.findRequiredViewAsType(source, R.id.item1_take_phone_btn, "field 'item1_take_phone_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1_total_tv = null;
    target.item1_net_img = null;
    target.item1_title_tv = null;
    target.item1_people_num_tv = null;
    target.item1_address_tv = null;
    target.item1_take_phone_btn = null;
  }
}
