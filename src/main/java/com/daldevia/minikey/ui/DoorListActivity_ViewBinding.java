/*
 * Assigns DoorListActivity's back button, title and pull-to-refresh list fields by id from the
 * activity's decor view, or from a given root view, and clears them on unbind. Each lookup is
 * required and typed, so a missing id or a different widget class fails at bind time. A second
 * unbind throws IllegalStateException because the target reference is nulled first.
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
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class DoorListActivity_ViewBinding implements Unbinder {
  private DoorListActivity target;

  @UiThread
  public DoorListActivity_ViewBinding(DoorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorListActivity_ViewBinding(DoorListActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.door_list_view = Utils.findRequiredViewAsType(source, R.id.door_list_view, "field 'door_list_view'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.door_list_view = null;
  }
}
