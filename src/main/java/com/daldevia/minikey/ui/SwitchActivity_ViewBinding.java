/*
 * Finds the four views SwitchActivity uses, by id within a root view, and stores them in the
 * activity's fields; unbind sets those fields back to null.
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

public class SwitchActivity_ViewBinding implements Unbinder {
  private SwitchActivity target;

  @UiThread
  public SwitchActivity_ViewBinding(SwitchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchActivity_ViewBinding(SwitchActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted field name goes into
    // the error message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.onekey_open_close_btn = Utils.findRequiredViewAsType(source, R.id.onekey_open_close_btn, "field 'onekey_open_close_btn'", ImageView.class);
    target.switch_list_view = Utils.findRequiredViewAsType(source, R.id.switch_list_view, "field 'switch_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.onekey_open_close_btn = null;
    target.switch_list_view = null;
  }
}
