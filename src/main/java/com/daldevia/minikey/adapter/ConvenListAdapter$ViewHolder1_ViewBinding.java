/*
 * Binds the six view fields of ConvenListAdapter.ViewHolder1 to children of an inflated non-header
 * row, and clears them again when unbind is called. The constructor looks each field up by
 * resource id with a type check, and unbind can succeed only once per binding.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class ConvenListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConvenListAdapter.ViewHolder1 target;

  @UiThread
  public ConvenListAdapter$ViewHolder1_ViewBinding(ConvenListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with a view of the given class, or
    // ButterKnife throws. The quoted text names the field in that error.
    target.relative_detail_btn = Utils.findRequiredViewAsType(source, R.id.relative_detail_btn, "field 'relative_detail_btn'", RelativeLayout.class);
    target.item2_net_img = Utils.findRequiredViewAsType(source, R.id.item2_net_img, "field 'item2_net_img'", NetworkImageView.class);
    target.item2_title_tv = Utils.findRequiredViewAsType(source, R.id.item2_title_tv, "field 'item2_title_tv'", TextView.class);
    target.item2_people_num_tv = Utils.findRequiredViewAsType(source, R.id.item2_people_num_tv, "field 'item2_people_num_tv'", TextView.class);
    target.item2_address_tv = Utils.findRequiredViewAsType(source, R.id.item2_address_tv, "field 'item2_address_tv'", TextView.class);
    target.take_tele_phone_btn = Utils.findRequiredViewAsType(source, R.id.take_tele_phone_btn, "field 'take_tele_phone_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenListAdapter.ViewHolder1 target = this.target;
    // A second unbind finds the target already gone and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder.
    this.target = null;

    target.relative_detail_btn = null;
    target.item2_net_img = null;
    target.item2_title_tv = null;
    target.item2_people_num_tv = null;
    target.item2_address_tv = null;
    target.take_tele_phone_btn = null;
  }
}
