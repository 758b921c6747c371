/*
 * Fills HouseKeepActivity's back button and title fields from a view tree, and sets them back to
 * null on unbind.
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

public class HouseKeepActivity_ViewBinding implements Unbinder {
  private HouseKeepActivity target;

  @UiThread
  public HouseKeepActivity_ViewBinding(HouseKeepActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseKeepActivity_ViewBinding(HouseKeepActivity target, View source) {
    this.target = target;

    // Both lookups are required, so the view tree passed in must contain both ids with matching
    // view types.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseKeepActivity target = this.target;
    // unbind nulls the target, so calling it a second time throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
  }
}
