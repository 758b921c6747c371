/*
 * Wires the four views of ScreenPlateActivity's screen to its fields and nulls them on unbind. The
 * one-argument constructor searches the activity's window decor view, so it only finds them after
 * setContentView. Each lookup throws if the id is missing there or the view has another type.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ScreenPlateActivity_ViewBinding implements Unbinder {
  private ScreenPlateActivity target;

  @UiThread
  public ScreenPlateActivity_ViewBinding(ScreenPlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenPlateActivity_ViewBinding(ScreenPlateActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.binding_screen_tv = Utils.findRequiredViewAsType(source, R.id.binding_screen_tv, "field 'binding_screen_tv'", TextView.class);
    target.screen_listview = Utils.findRequiredViewAsType(source, R.id.screen_listview, "field 'screen_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // activity again.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.binding_screen_tv = null;
    target.screen_listview = null;
  }
}
