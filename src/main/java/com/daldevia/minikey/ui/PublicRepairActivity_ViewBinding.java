/*
 * Binds PublicRepairActivity's twelve view fields, from the back button to the submit button, to
 * their layout ids and nulls them again on unbind. Each lookup requires the view to exist and to
 * match the stated class, and the error names the field otherwise, so a layout change to any of
 * these ids or types fails at bind time instead of later. The one-argument form searches the
 * activity's decor view, so the content view must already be set; unbind works once and throws
 * IllegalStateException on a repeat call.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.MyGridView;

public class PublicRepairActivity_ViewBinding implements Unbinder {
  private PublicRepairActivity target;

  @UiThread
  public PublicRepairActivity_ViewBinding(PublicRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRepairActivity_ViewBinding(PublicRepairActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.public_city_btn = Utils.findRequiredViewAsType(source, R.id.public_city_btn, "field 'public_city_btn'", RelativeLayout.class);
    target.public_city_tv = Utils.findRequiredViewAsType(source, R.id.public_city_tv, "field 'public_city_tv'", TextView.class);
    target.public_property_btn = Utils.findRequiredViewAsType(source, R.id.public_property_btn, "field 'public_property_btn'", RelativeLayout.class);
    target.public_property_tv = Utils.findRequiredViewAsType(source, R.id.public_property_tv, "field 'public_property_tv'", TextView.class);
    target.public_type_btn = Utils.findRequiredViewAsType(source, R.id.public_type_btn, "field 'public_type_btn'", RelativeLayout.class);
    target.public_type_tv = Utils.findRequiredViewAsType(source, R.id.public_type_tv, "field 'public_type_tv'", TextView.class);
    target.public_desc_et = Utils.findRequiredViewAsType(source, R.id.public_desc_et, "field 'public_desc_et'", EditText.class);
    target.icon_add_img_btn = Utils.findRequiredViewAsType(source, R.id.icon_add_img_btn, "field 'icon_add_img_btn'", ImageButton.class);
    // The grid must be a MyGridView, the class on which PublicRepairActivity sets its image
    // adapter.
    target.public_img_grid_view = Utils.findRequiredViewAsType(source, R.id.public_img_grid_view, "field 'public_img_grid_view'", MyGridView.class);
    target.public_submit_btn = Utils.findRequiredViewAsType(source, R.id.public_submit_btn, "field 'public_submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the null check above.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.public_city_btn = null;
    target.public_city_tv = null;
    target.public_property_btn = null;
    target.public_property_tv = null;
    target.public_type_btn = null;
    target.public_type_tv = null;
    target.public_desc_et = null;
    target.icon_add_img_btn = null;
    target.public_img_grid_view = null;
    target.public_submit_btn = null;
  }
}
