/*
 * Attaches RepairActivity's back button, title, order button and list view to its fields by
 * resource id, with each view cast to the field's type. The single-argument constructor searches
 * the window's decor view. unbind() nulls the four fields again and throws if called a second
 * time.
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

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.repair_order_btn = Utils.findRequiredViewAsType(source, R.id.repair_order_btn, "field 'repair_order_btn'", TextView.class);
    // Fails with an exception naming the field if the layout lacks this id or it is not a
    // ListView.
    target.repair_list_view = Utils.findRequiredViewAsType(source, R.id.repair_list_view, "field 'repair_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // Detects an earlier unbind by the null target left behind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.repair_order_btn = null;
    target.repair_list_view = null;
  }
}
