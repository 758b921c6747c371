/*
 * Connects DoorSettingActivity's six annotated view fields to views in a layout, and later clears
 * them. The one-argument constructor looks the views up in the activity window's decor view, and
 * the two-argument one searches any given root. Each lookup requires the id to be present and the
 * view to have the field's type, and fails otherwise. unbind nulls the fields and the stored
 * target, so a second unbind throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DoorSettingActivity_ViewBinding implements Unbinder {
  private DoorSettingActivity target;

  @UiThread
  public DoorSettingActivity_ViewBinding(DoorSettingActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorSettingActivity_ViewBinding(DoorSettingActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or the view
    // has another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.setting_door_list_btn = Utils.findRequiredViewAsType(source, R.id.setting_door_list_btn, "field 'setting_door_list_btn'", TextView.class);
    target.setting_open_list_btn = Utils.findRequiredViewAsType(source, R.id.setting_open_list_btn, "field 'setting_open_list_btn'", TextView.class);
    target.yaoyiyao_tBtn = Utils.findRequiredViewAsType(source, R.id.yaoyiyao_tBtn, "field 'yaoyiyao_tBtn'", ToggleButton.class);
    target.setting_door_far_btn = Utils.findRequiredViewAsType(source, R.id.setting_door_far_btn, "field 'setting_door_far_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorSettingActivity target = this.target;
    // Stops a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.setting_door_list_btn = null;
    target.setting_open_list_btn = null;
    target.yaoyiyao_tBtn = null;
    target.setting_door_far_btn = null;
  }
}
