/*
 * Looks up four views by id, casts them and stores them in the matching RepairOrderActivity
 * fields. unbind sets the same fields back to null and can run only once per binding.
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
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class RepairOrderActivity_ViewBinding implements Unbinder {
  private RepairOrderActivity target;

  @UiThread
  public RepairOrderActivity_ViewBinding(RepairOrderActivity target) {
    // With no source view, the window's decor view is the search root, so any id in the content
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairOrderActivity_ViewBinding(RepairOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, rather than leaving a
    // null field.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.order_pull_list_view = Utils.findRequiredViewAsType(source, R.id.order_pull_list_view, "field 'order_pull_list_view'", PullToRefreshListView.class);
    target.linear_none_data = Utils.findRequiredViewAsType(source, R.id.linear_none_data, "field 'linear_none_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.order_pull_list_view = null;
    target.linear_none_data = null;
  }
}
