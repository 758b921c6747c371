/*
 * Connects FunctionNotDevelopedActivity's back_btn and top_title_tv fields to the views with those
 * ids, and later clears them. The lookup searches the activity window's decor view unless a root
 * view is passed. A missing view or a wrong type fails at construction, and calling unbind twice
 * throws.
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

public class FunctionNotDevelopedActivity_ViewBinding implements Unbinder {
  private FunctionNotDevelopedActivity target;

  @UiThread
  public FunctionNotDevelopedActivity_ViewBinding(FunctionNotDevelopedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionNotDevelopedActivity_ViewBinding(FunctionNotDevelopedActivity target,
      View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionNotDevelopedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.back_btn = null;
    target.top_title_tv = null;
  }
}
