/*
 * Connects a RentFirstActivity's view fields to the views in its layout and later lets them go.
 * The two-argument constructor looks up every field by resource id under a root view and casts it
 * to the declared widget type. unbind then nulls the same fields so the activity no longer holds
 * its views. Binding has to happen after the activity's content view is set, and unbind may run
 * only once per binding.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.MyGridView;

public class RentFirstActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RentFirstActivity target;

  @UiThread
  public RentFirstActivity_ViewBinding(RentFirstActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated (for example by setContentView) or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentFirstActivity_ViewBinding(RentFirstActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife's
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field text goes into the message. A layout that drops or retypes any of these ids
    // therefore breaks binding.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.rent_first_linear = Utils.findRequiredViewAsType(source, R.id.rent_first_linear, "field 'rent_first_linear'", LinearLayout.class);
    target.cz_submit_btn = Utils.findRequiredViewAsType(source, R.id.cz_submit_btn, "field 'cz_submit_btn'", Button.class);
    target.rent_type_btn = Utils.findRequiredViewAsType(source, R.id.rent_type_btn, "field 'rent_type_btn'", LinearLayout.class);
    target.houe_type_tv = Utils.findRequiredViewAsType(source, R.id.houe_type_tv, "field 'houe_type_tv'", TextView.class);
    target.cz_property_et = Utils.findRequiredViewAsType(source, R.id.cz_property_et, "field 'cz_property_et'", EditText.class);
    target.area_choice_btn = Utils.findRequiredViewAsType(source, R.id.area_choice_btn, "field 'area_choice_btn'", LinearLayout.class);
    target.cz_area_tv = Utils.findRequiredViewAsType(source, R.id.cz_area_tv, "field 'cz_area_tv'", TextView.class);
    target.linear_rent_type = Utils.findRequiredViewAsType(source, R.id.linear_rent_type, "field 'linear_rent_type'", LinearLayout.class);
    target.cz_rent_type_btn = Utils.findRequiredViewAsType(source, R.id.cz_rent_type_btn, "field 'cz_rent_type_btn'", LinearLayout.class);
    target.cz_rent_type_tv = Utils.findRequiredViewAsType(source, R.id.cz_rent_type_tv, "field 'cz_rent_type_tv'", TextView.class);
    target.cz_limit_btn = Utils.findRequiredViewAsType(source, R.id.cz_limit_btn, "field 'cz_limit_btn'", LinearLayout.class);
    target.cz_limit_tv = Utils.findRequiredViewAsType(source, R.id.cz_limit_tv, "field 'cz_limit_tv'", TextView.class);
    target.cz_room_btn = Utils.findRequiredViewAsType(source, R.id.cz_room_btn, "field 'cz_room_btn'", LinearLayout.class);
    target.cz_room_tv = Utils.findRequiredViewAsType(source, R.id.cz_room_tv, "field 'cz_room_tv'", TextView.class);
    target.cz_square_et = Utils.findRequiredViewAsType(source, R.id.cz_square_et, "field 'cz_square_et'", EditText.class);
    target.cz_floor_btn = Utils.findRequiredViewAsType(source, R.id.cz_floor_btn, "field 'cz_floor_btn'", LinearLayout.class);
    target.cz_floor_tv = Utils.findRequiredViewAsType(source, R.id.cz_floor_tv, "field 'cz_floor_tv'", TextView.class);
    target.cz_money_et = Utils.findRequiredViewAsType(source, R.id.cz_money_et, "field 'cz_money_et'", EditText.class);
    // The eleven checkboxes are bound one by one to separate fields. Adding a box to the layout
    // also needs a new field, plus a new line here and in unbind.
    target.checkbox_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'checkbox_1'", CheckBox.class);
    target.checkbox_2 = Utils.findRequiredViewAsType(source, R.id.checkbox_2, "field 'checkbox_2'", CheckBox.class);
    target.checkbox_3 = Utils.findRequiredViewAsType(source, R.id.checkbox_3, "field 'checkbox_3'", CheckBox.class);
    target.checkbox_4 = Utils.findRequiredViewAsType(source, R.id.checkbox_4, "field 'checkbox_4'", CheckBox.class);
    target.checkbox_5 = Utils.findRequiredViewAsType(source, R.id.checkbox_5, "field 'checkbox_5'", CheckBox.class);
    target.checkbox_6 = Utils.findRequiredViewAsType(source, R.id.checkbox_6, "field 'checkbox_6'", CheckBox.class);
    target.checkbox_7 = Utils.findRequiredViewAsType(source, R.id.checkbox_7, "field 'checkbox_7'", CheckBox.class);
    target.checkbox_8 = Utils.findRequiredViewAsType(source, R.id.checkbox_8, "field 'checkbox_8'", CheckBox.class);
    target.checkbox_9 = Utils.findRequiredViewAsType(source, R.id.checkbox_9, "field 'checkbox_9'", CheckBox.class);
    target.checkbox_10 = Utils.findRequiredViewAsType(source, R.id.checkbox_10, "field 'checkbox_10'", CheckBox.class);
    target.checkbox_11 = Utils.findRequiredViewAsType(source, R.id.checkbox_11, "field 'checkbox_11'", CheckBox.class);
    target.cz_title_et = Utils.findRequiredViewAsType(source, R.id.cz_title_et, "field 'cz_title_et'", EditText.class);
    target.cz_desc_et = Utils.findRequiredViewAsType(source, R.id.cz_desc_et, "field 'cz_desc_et'", EditText.class);
    target.rent_name_et = Utils.findRequiredViewAsType(source, R.id.rent_name_et, "field 'rent_name_et'", EditText.class);
    target.rent_tele_et = Utils.findRequiredViewAsType(source, R.id.rent_tele_et, "field 'rent_tele_et'", EditText.class);
    target.icon_add_img_btn = Utils.findRequiredViewAsType(source, R.id.icon_add_img_btn, "field 'icon_add_img_btn'", ImageButton.class);
    // MyGridView is the project's own widget class, so the cast requires the layout to declare
    // that class or a subclass for this id.
    target.img_grid_view = Utils.findRequiredViewAsType(source, R.id.img_grid_view, "field 'img_grid_view'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the views are released. A repeated call
    // therefore finds null and throws instead of nulling the fields twice.
    RentFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here. The two lists must stay in step, or the
    // activity keeps a reference to that view after unbind.
    target.back_btn = null;
    target.top_title_tv = null;
    target.rent_first_linear = null;
    target.cz_submit_btn = null;
    target.rent_type_btn = null;
    target.houe_type_tv = null;
    target.cz_property_et = null;
    target.area_choice_btn = null;
    target.cz_area_tv = null;
    target.linear_rent_type = null;
    target.cz_rent_type_btn = null;
    target.cz_rent_type_tv = null;
    target.cz_limit_btn = null;
    target.cz_limit_tv = null;
    target.cz_room_btn = null;
    target.cz_room_tv = null;
    target.cz_square_et = null;
    target.cz_floor_btn = null;
    target.cz_floor_tv = null;
    target.cz_money_et = null;
    target.checkbox_1 = null;
    target.checkbox_2 = null;
    target.checkbox_3 = null;
    target.checkbox_4 = null;
    target.checkbox_5 = null;
    target.checkbox_6 = null;
    target.checkbox_7 = null;
    target.checkbox_8 = null;
    target.checkbox_9 = null;
    target.checkbox_10 = null;
    target.checkbox_11 = null;
    target.cz_title_et = null;
    target.cz_desc_et = null;
    target.rent_name_et = null;
    target.rent_tele_et = null;
    target.icon_add_img_btn = null;
    target.img_grid_view = null;
  }
}
