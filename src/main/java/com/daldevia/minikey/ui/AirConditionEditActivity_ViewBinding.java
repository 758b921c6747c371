/*
 * Binds the views of the air-conditioner edit screen into the activity's fields, then clears them
 * again. The one-argument constructor uses the window's decor view as the search root and hands it
 * to the two-argument constructor. That constructor finds each view by id and casts it to the
 * field's type. unbind nulls each field that was set. Butter Knife's required-view lookup throws
 * an IllegalStateException naming the field when an id is missing from the layout, so the layout
 * must be in place before binding.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class AirConditionEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second call to
   * unbind is detected.
   */
  private AirConditionEditActivity target;

  /**
   * Searches the whole window, so the content view must already be set, as it is after
   * setContentView.
   */
  @UiThread
  public AirConditionEditActivity_ViewBinding(AirConditionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs on the UI thread. The source can be any view that contains every listed id, such
   * as an inflated root.
   */
  @UiThread
  public AirConditionEditActivity_ViewBinding(AirConditionEditActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the error message when the view is missing or has
    // another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.image_set = Utils.findRequiredViewAsType(source, R.id.image_set, "field 'image_set'", ImageView.class);
    target.mTemperature_tv = Utils.findRequiredViewAsType(source, R.id.mTemperature_tv, "field 'mTemperature_tv'", TextView.class);
    target.wind_speed_low_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_low_btn, "field 'wind_speed_low_btn'", ImageView.class);
    target.wind_speed_middle_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_middle_btn, "field 'wind_speed_middle_btn'", ImageView.class);
    target.wind_speed_high_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_high_btn, "field 'wind_speed_high_btn'", ImageView.class);
    // The eight numbered image and text pairs are bound in order, so the layout must define all
    // sixteen of these ids.
    target.air_img_1 = Utils.findRequiredViewAsType(source, R.id.air_img_1, "field 'air_img_1'", ImageView.class);
    target.air_tv_1 = Utils.findRequiredViewAsType(source, R.id.air_tv_1, "field 'air_tv_1'", TextView.class);
    target.air_img_2 = Utils.findRequiredViewAsType(source, R.id.air_img_2, "field 'air_img_2'", ImageView.class);
    target.air_tv_2 = Utils.findRequiredViewAsType(source, R.id.air_tv_2, "field 'air_tv_2'", TextView.class);
    target.air_img_3 = Utils.findRequiredViewAsType(source, R.id.air_img_3, "field 'air_img_3'", ImageView.class);
    target.air_tv_3 = Utils.findRequiredViewAsType(source, R.id.air_tv_3, "field 'air_tv_3'", TextView.class);
    target.air_img_4 = Utils.findRequiredViewAsType(source, R.id.air_img_4, "field 'air_img_4'", ImageView.class);
    target.air_tv_4 = Utils.findRequiredViewAsType(source, R.id.air_tv_4, "field 'air_tv_4'", TextView.class);
    target.air_img_5 = Utils.findRequiredViewAsType(source, R.id.air_img_5, "field 'air_img_5'", ImageView.class);
    target.air_tv_5 = Utils.findRequiredViewAsType(source, R.id.air_tv_5, "field 'air_tv_5'", TextView.class);
    target.air_img_6 = Utils.findRequiredViewAsType(source, R.id.air_img_6, "field 'air_img_6'", ImageView.class);
    target.air_tv_6 = Utils.findRequiredViewAsType(source, R.id.air_tv_6, "field 'air_tv_6'", TextView.class);
    target.air_img_7 = Utils.findRequiredViewAsType(source, R.id.air_img_7, "field 'air_img_7'", ImageView.class);
    target.air_tv_7 = Utils.findRequiredViewAsType(source, R.id.air_tv_7, "field 'air_tv_7'", TextView.class);
    target.air_img_8 = Utils.findRequiredViewAsType(source, R.id.air_img_8, "field 'air_img_8'", ImageView.class);
    target.air_tv_8 = Utils.findRequiredViewAsType(source, R.id.air_tv_8, "field 'air_tv_8'", TextView.class);
    target.wd_reduce_btn = Utils.findRequiredViewAsType(source, R.id.wd_reduce_btn, "field 'wd_reduce_btn'", ImageView.class);
    target.wd_add_btn = Utils.findRequiredViewAsType(source, R.id.wd_add_btn, "field 'wd_add_btn'", ImageView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version or these fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. A
    // repeated call therefore hits the null check and throws instead of running twice.
    AirConditionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity stop holding the view tree once it is unbound.
    target.back_btn = null;
    target.top_title_tv = null;
    target.image_delete = null;
    target.image_set = null;
    target.mTemperature_tv = null;
    target.wind_speed_low_btn = null;
    target.wind_speed_middle_btn = null;
    target.wind_speed_high_btn = null;
    target.air_img_1 = null;
    target.air_tv_1 = null;
    target.air_img_2 = null;
    target.air_tv_2 = null;
    target.air_img_3 = null;
    target.air_tv_3 = null;
    target.air_img_4 = null;
    target.air_tv_4 = null;
    target.air_img_5 = null;
    target.air_tv_5 = null;
    target.air_img_6 = null;
    target.air_tv_6 = null;
    target.air_img_7 = null;
    target.air_tv_7 = null;
    target.air_img_8 = null;
    target.air_tv_8 = null;
    target.wd_reduce_btn = null;
    target.wd_add_btn = null;
  }
}
