/*
 * Binds the four annotated view fields of NewOpenDoorActivity to views found by id, and clears
 * them again in unbind. Each lookup goes through Utils.findRequiredViewAsType. It throws an
 * exception naming the field when a view is missing or of another type.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class NewOpenDoorActivity_ViewBinding implements Unbinder {
  private NewOpenDoorActivity target;

  @UiThread
  public NewOpenDoorActivity_ViewBinding(NewOpenDoorActivity target) {
    // Uses the activity window's decor view as the root for every lookup, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOpenDoorActivity_ViewBinding(NewOpenDoorActivity target, View source) {
    this.target = target;

    target.setting_open_door_btn = Utils.findRequiredViewAsType(source, R.id.setting_open_door_btn, "field 'setting_open_door_btn'", ImageView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.head_progressBar = Utils.findRequiredViewAsType(source, R.id.head_progressBar, "field 'head_progressBar'", ProgressBar.class);
    target.open_btn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'open_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOpenDoorActivity target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_open_door_btn = null;
    target.back_btn = null;
    target.head_progressBar = null;
    target.open_btn = null;
  }
}
