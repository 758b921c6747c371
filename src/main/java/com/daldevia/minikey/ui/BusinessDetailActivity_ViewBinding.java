/*
 * Connects BusinessDetailActivity's view fields to the views of its layout and releases them
 * again. The constructor looks up each id under a root view, checks the view's class and stores it
 * in the matching field of the activity. unbind clears those fields and may run only once. The
 * fields are usable only between construction and unbind.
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

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private BusinessDetailActivity target;

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found,
    // including views from included layouts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.linear_detail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linear_detail'", LinearLayout.class);
    target.detail_net_img = Utils.findRequiredViewAsType(source, R.id.detail_net_img, "field 'detail_net_img'", NetworkImageView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.detail_serviceType_tv = Utils.findRequiredViewAsType(source, R.id.detail_serviceType_tv, "field 'detail_serviceType_tv'", TextView.class);
    target.detail_lookNum_tv = Utils.findRequiredViewAsType(source, R.id.detail_lookNum_tv, "field 'detail_lookNum_tv'", TextView.class);
    target.detail_feature_vt = Utils.findRequiredViewAsType(source, R.id.detail_feature_vt, "field 'detail_feature_vt'", TextView.class);
    target.detail_service_tv = Utils.findRequiredViewAsType(source, R.id.detail_service_tv, "field 'detail_service_tv'", TextView.class);
    target.detail_tele_tv = Utils.findRequiredViewAsType(source, R.id.detail_tele_tv, "field 'detail_tele_tv'", TextView.class);
    target.detail_address_tv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detail_address_tv'", TextView.class);
    target.detail_desc_vt = Utils.findRequiredViewAsType(source, R.id.detail_desc_vt, "field 'detail_desc_vt'", TextView.class);
    target.detail_contactPerson_tv = Utils.findRequiredViewAsType(source, R.id.detail_contactPerson_tv, "field 'detail_contactPerson_tv'", TextView.class);
    target.detail_phone_tv = Utils.findRequiredViewAsType(source, R.id.detail_phone_tv, "field 'detail_phone_tv'", TextView.class);
    target.detail_take_phone_btn = Utils.findRequiredViewAsType(source, R.id.detail_take_phone_btn, "field 'detail_take_phone_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above fails on any later call.
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.back_btn = null;
    target.top_title_tv = null;
    target.linear_detail = null;
    target.detail_net_img = null;
    target.detail_title_tv = null;
    target.detail_serviceType_tv = null;
    target.detail_lookNum_tv = null;
    target.detail_feature_vt = null;
    target.detail_service_tv = null;
    target.detail_tele_tv = null;
    target.detail_address_tv = null;
    target.detail_desc_vt = null;
    target.detail_contactPerson_tv = null;
    target.detail_phone_tv = null;
    target.detail_take_phone_btn = null;
  }
}
