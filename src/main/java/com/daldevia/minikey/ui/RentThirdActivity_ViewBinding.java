/*
 * Attaches twelve views of RentThirdActivity's layout to that activity's fields by resource id and
 * later detaches them. A constructor looks up each view in a source view, casting it to the
 * field's type, and writes it into the activity. unbind() reverses this by nulling every field. It
 * may run once per binding.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RentThirdActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind() clears it, and that
   * null is what makes a second unbind() throw.
   */
  private RentThirdActivity target;

  @UiThread
  public RentThirdActivity_ViewBinding(RentThirdActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentThirdActivity_ViewBinding(RentThirdActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from the
    // source view or the view is not of the requested class, so layout and field types must stay
    // in step.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.area_choice_btn = Utils.findRequiredViewAsType(source, R.id.area_choice_btn, "field 'area_choice_btn'", LinearLayout.class);
    target.area_name_tv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'area_name_tv'", TextView.class);
    target.house_choice_btn = Utils.findRequiredViewAsType(source, R.id.house_choice_btn, "field 'house_choice_btn'", LinearLayout.class);
    target.house_type_tv = Utils.findRequiredViewAsType(source, R.id.house_type_tv, "field 'house_type_tv'", TextView.class);
    target.rent_money_et = Utils.findRequiredViewAsType(source, R.id.rent_money_et, "field 'rent_money_et'", EditText.class);
    target.rent_title_et = Utils.findRequiredViewAsType(source, R.id.rent_title_et, "field 'rent_title_et'", EditText.class);
    target.rent_desc_et = Utils.findRequiredViewAsType(source, R.id.rent_desc_et, "field 'rent_desc_et'", EditText.class);
    target.rent_name_et = Utils.findRequiredViewAsType(source, R.id.rent_name_et, "field 'rent_name_et'", EditText.class);
    target.rent_tele_et = Utils.findRequiredViewAsType(source, R.id.rent_tele_et, "field 'rent_tele_et'", EditText.class);
    target.rent_third_btn = Utils.findRequiredViewAsType(source, R.id.rent_third_btn, "field 'rent_third_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentThirdActivity target = this.target;
    // Guards against double unbinding; the activity reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views of a layout it no longer uses.
    target.back_btn = null;
    target.top_title_tv = null;
    target.area_choice_btn = null;
    target.area_name_tv = null;
    target.house_choice_btn = null;
    target.house_type_tv = null;
    target.rent_money_et = null;
    target.rent_title_et = null;
    target.rent_desc_et = null;
    target.rent_name_et = null;
    target.rent_tele_et = null;
    target.rent_third_btn = null;
  }
}
