/*
 * Binds the four view fields of ConvenListItemAdapter.ViewHolder1 to views found by id in a row of
 * the single list layout, and nulls them on unbind. A missing id or a wrong view class makes the
 * constructor throw.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class ConvenListItemAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, after which any further unbind is rejected.
   */
  private ConvenListItemAdapter.ViewHolder1 target;

  @UiThread
  public ConvenListItemAdapter$ViewHolder1_ViewBinding(ConvenListItemAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // The typed lookup fails if the view under this id is not a RelativeLayout.
    target.relative_detail_btn = Utils.findRequiredViewAsType(source, R.id.relative_detail_btn, "field 'relative_detail_btn'", RelativeLayout.class);
    target.item2_net_img = Utils.findRequiredViewAsType(source, R.id.item2_net_img, "field 'item2_net_img'", NetworkImageView.class);
    target.item2_title_tv = Utils.findRequiredViewAsType(source, R.id.item2_title_tv, "field 'item2_title_tv'", TextView.class);
    target.item2_address_tv = Utils.findRequiredViewAsType(source, R.id.item2_address_tv, "field 'item2_address_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenListItemAdapter.ViewHolder1 target = this.target;
    // Guards against a double unbind by throwing once the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_detail_btn = null;
    target.item2_net_img = null;
    target.item2_title_tv = null;
    target.item2_address_tv = null;
  }
}
