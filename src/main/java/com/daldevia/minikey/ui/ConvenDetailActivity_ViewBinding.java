/*
 * Connects the bound fields of ConvenDetailActivity to views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one looks up each id and assigns the cast view to the matching field. unbind nulls
 * every field and the stored target, so a second call throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class ConvenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ConvenDetailActivity target;

  @UiThread
  public ConvenDetailActivity_ViewBinding(ConvenDetailActivity target) {
    // The decor view is the window's root, so it reaches every view set by setContentView; this
    // must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenDetailActivity_ViewBinding(ConvenDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view is of another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // item2_title_tv goes to detail_address and item2_address_tv goes to address_tv.
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.item2_title_tv, "field 'detail_address'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.item2_address_tv, "field 'address_tv'", TextView.class);
    target.item2_net_img = Utils.findRequiredViewAsType(source, R.id.item2_net_img, "field 'item2_net_img'", NetworkImageView.class);
    target.detail_desc_tv = Utils.findRequiredViewAsType(source, R.id.detail_desc_tv, "field 'detail_desc_tv'", TextView.class);
    target.detail_type_tv = Utils.findRequiredViewAsType(source, R.id.detail_type_tv, "field 'detail_type_tv'", TextView.class);
    target.detail_contactNum_tv = Utils.findRequiredViewAsType(source, R.id.detail_contactNum_tv, "field 'detail_contactNum_tv'", TextView.class);
    target.linear_phone_take = Utils.findRequiredViewAsType(source, R.id.linear_phone_take, "field 'linear_phone_take'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenDetailActivity target = this.target;
    // A null target means unbind already ran, so a double unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.detail_address = null;
    target.address_tv = null;
    target.item2_net_img = null;
    target.detail_desc_tv = null;
    target.detail_type_tv = null;
    target.detail_contactNum_tv = null;
    target.linear_phone_take = null;
  }
}
