/*
 * Binds PersonRepairTwoActivity's @BindView fields for ButterKnife. The constructors look up each
 * id under a source view (by default the window's decor view) and cast the result to the field's
 * declared type. unbind nulls those same fields and stores a null target, so it works only once.
 * The city row and its text view are bound here like the rest, whether or not the activity uses
 * them.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class PersonRepairTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; a null value marks the bindings as already cleared.
   */
  private PersonRepairTwoActivity target;

  @UiThread
  public PersonRepairTwoActivity_ViewBinding(PersonRepairTwoActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonRepairTwoActivity_ViewBinding(PersonRepairTwoActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the named class; otherwise binding fails
    // and the message names the field.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.two_type_name_tv = Utils.findRequiredViewAsType(source, R.id.two_type_name_tv, "field 'two_type_name_tv'", TextView.class);
    target.two_faults_tv = Utils.findRequiredViewAsType(source, R.id.two_faults_tv, "field 'two_faults_tv'", TextView.class);
    target.repair_city_btn = Utils.findRequiredViewAsType(source, R.id.repair_city_btn, "field 'repair_city_btn'", RelativeLayout.class);
    target.repair_city_tv = Utils.findRequiredViewAsType(source, R.id.repair_city_tv, "field 'repair_city_tv'", TextView.class);
    target.two_property_btn = Utils.findRequiredViewAsType(source, R.id.two_property_btn, "field 'two_property_btn'", RelativeLayout.class);
    target.two_property_tv = Utils.findRequiredViewAsType(source, R.id.two_property_tv, "field 'two_property_tv'", TextView.class);
    target.two_all_address_et = Utils.findRequiredViewAsType(source, R.id.two_all_address_et, "field 'two_all_address_et'", EditText.class);
    target.two_time_btn = Utils.findRequiredViewAsType(source, R.id.two_time_btn, "field 'two_time_btn'", TextView.class);
    target.repair_order_submit_btn = Utils.findRequiredViewAsType(source, R.id.repair_order_submit_btn, "field 'repair_order_submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonRepairTwoActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so they can be collected
    // after unbind.
    target.back_btn = null;
    target.top_title_tv = null;
    target.two_type_name_tv = null;
    target.two_faults_tv = null;
    target.repair_city_btn = null;
    target.repair_city_tv = null;
    target.two_property_btn = null;
    target.two_property_tv = null;
    target.two_all_address_et = null;
    target.two_time_btn = null;
    target.repair_order_submit_btn = null;
  }
}
