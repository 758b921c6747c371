/*
 * Connects ScreenActivity's five view fields to the views of its layout, and clears them again.
 * The one-argument constructor searches the window's decor view, so setContentView must already
 * have run; the two-argument one searches any given root. Utils.findRequiredViewAsType throws when
 * an id is missing or its view has another class.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.screen_list_view = Utils.findRequiredViewAsType(source, R.id.screen_list_view, "field 'screen_list_view'", ListView.class);
    target.no_screen_layout = Utils.findRequiredViewAsType(source, R.id.no_screen_layout, "field 'no_screen_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // unbind can run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.screen_list_view = null;
    target.no_screen_layout = null;
  }
}
