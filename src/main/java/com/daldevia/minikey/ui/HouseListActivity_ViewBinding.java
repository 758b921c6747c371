/*
 * Fills HouseListActivity's back button, title and house list fields from a view tree, and sets
 * all three back to null on unbind.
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

public class HouseListActivity_ViewBinding implements Unbinder {
  private HouseListActivity target;

  @UiThread
  public HouseListActivity_ViewBinding(HouseListActivity target) {
    // With no source view given, the lookup runs from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListActivity_ViewBinding(HouseListActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // All three lookups are required, so the layout must contain back_btn, top_title_tv and
    // house_list_view with matching view types.
    target.house_list_view = Utils.findRequiredViewAsType(source, R.id.house_list_view, "field 'house_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListActivity target = this.target;
    // The first unbind drops the target, so a second call throws instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.house_list_view = null;
  }
}
