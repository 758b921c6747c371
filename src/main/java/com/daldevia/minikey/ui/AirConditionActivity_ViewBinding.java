/*
 * Binds the views of AirConditionActivity's layout into that activity's fields, then clears them
 * again. The one-argument constructor takes the window's decor view and passes it to the
 * two-argument constructor. That constructor looks up each id under the view and assigns the
 * result to the field of the same name. unbind() reverses this by nulling every field and dropping
 * the stored target, and it can succeed only once per binding object.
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

public class AirConditionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); a null value is what marks this binding as
   * already cleared.
   */
  private AirConditionActivity target;

  /**
   * Searches from the decor view so any id in the activity's content layout can be found;
   * setContentView must already have run, or the required lookups in the other constructor find
   * nothing and throw.
   */
  @UiThread
  public AirConditionActivity_ViewBinding(AirConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionActivity_ViewBinding(AirConditionActivity target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the requested class, and the quoted field text goes into that message. The
    // layout must therefore hold all 26 ids with these widget types.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.image_set = Utils.findRequiredViewAsType(source, R.id.image_set, "field 'image_set'", ImageView.class);
    target.mTemperature_tv = Utils.findRequiredViewAsType(source, R.id.mTemperature_tv, "field 'mTemperature_tv'", TextView.class);
    target.wind_speed_low_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_low_btn, "field 'wind_speed_low_btn'", ImageView.class);
    target.wind_speed_middle_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_middle_btn, "field 'wind_speed_middle_btn'", ImageView.class);
    target.wind_speed_high_btn = Utils.findRequiredViewAsType(source, R.id.wind_speed_high_btn, "field 'wind_speed_high_btn'", ImageView.class);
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

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still has
    // an object to work on. A second call finds null here and throws instead of silently doing
    // nothing.
    AirConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of its bound views, so its view
    // fields must not be used until a new binding fills them again.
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
