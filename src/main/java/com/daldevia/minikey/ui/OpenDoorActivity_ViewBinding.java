/*
 * Binds the six annotated view fields of OpenDoorActivity to views found by id, and sets them back
 * to null in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws an
 * exception naming the field if the view is missing or not of the stated type. The layout must
 * therefore contain every id, each with a matching widget class.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class OpenDoorActivity_ViewBinding implements Unbinder {
  private OpenDoorActivity target;

  @UiThread
  public OpenDoorActivity_ViewBinding(OpenDoorActivity target) {
    // Uses the decor view of the activity's window as the root for every lookup, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorActivity_ViewBinding(OpenDoorActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", Button.class);
    target.setting_open_door_btn = Utils.findRequiredViewAsType(source, R.id.setting_open_door_btn, "field 'setting_open_door_btn'", Button.class);
    target.open_door_btn = Utils.findRequiredViewAsType(source, R.id.open_door_btn, "field 'open_door_btn'", Button.class);
    target.open_cicle_img = Utils.findRequiredViewAsType(source, R.id.open_cicle_img, "field 'open_cicle_img'", ImageView.class);
    target.device_name_tv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'device_name_tv'", TextView.class);
    target.open_door_more_btn = Utils.findRequiredViewAsType(source, R.id.open_door_more_btn, "field 'open_door_more_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorActivity target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.setting_open_door_btn = null;
    target.open_door_btn = null;
    target.open_cicle_img = null;
    target.device_name_tv = null;
    target.open_door_more_btn = null;
  }
}
