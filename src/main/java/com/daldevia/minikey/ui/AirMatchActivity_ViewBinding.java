/*
 * Binds the five views of the air-matching screen into AirMatchActivity's fields and clears them
 * in unbind. The one-argument constructor searches the window's decor view. A missing id or a view
 * of the wrong type makes the lookup throw, so the layout must be set first. unbind clears the
 * target before the views, so a second call throws instead of clearing twice.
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

public class AirMatchActivity_ViewBinding implements Unbinder {
  private AirMatchActivity target;

  @UiThread
  public AirMatchActivity_ViewBinding(AirMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirMatchActivity_ViewBinding(AirMatchActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // textview_Right must exist in the layout even though the activity shows it only in
    // automatic-match mode.
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.air_match_tips = Utils.findRequiredViewAsType(source, R.id.air_match_tips, "field 'air_match_tips'", TextView.class);
    target.match_btn = Utils.findRequiredViewAsType(source, R.id.match_btn, "field 'match_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.air_match_tips = null;
    target.match_btn = null;
  }
}
