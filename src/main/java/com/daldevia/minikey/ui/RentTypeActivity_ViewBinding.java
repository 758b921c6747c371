/*
 * Attaches the back button, title and content container of RentTypeActivity's layout to its fields
 * by resource id. unbind() nulls them again and may run only once. Views that the activity
 * inflates later into the container are not handled here.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RentTypeActivity_ViewBinding implements Unbinder {
  private RentTypeActivity target;

  @UiThread
  public RentTypeActivity_ViewBinding(RentTypeActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentTypeActivity_ViewBinding(RentTypeActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.linear_add_view = Utils.findRequiredViewAsType(source, R.id.linear_add_view, "field 'linear_add_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentTypeActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.linear_add_view = null;
  }
}
