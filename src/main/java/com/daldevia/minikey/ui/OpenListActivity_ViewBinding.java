/*
 * Binds OpenListActivity's back button, title text and pull-to-refresh list from a view tree, and
 * clears them on unbind. The one-argument constructor takes the activity window's decor view as
 * the source. Each lookup throws if its id is missing or the view is of a different type. A second
 * unbind call throws, because the first one nulls target.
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

public class OpenListActivity_ViewBinding implements Unbinder {
  private OpenListActivity target;

  @UiThread
  public OpenListActivity_ViewBinding(OpenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenListActivity_ViewBinding(OpenListActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.open_list_view = Utils.findRequiredViewAsType(source, R.id.open_list_view, "field 'open_list_view'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.open_list_view = null;
  }
}
