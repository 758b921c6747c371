/*
 * Connects ConvenListActivity's seven bound fields to the views in its layout and releases them.
 * Lookup starts at the decor view unless a source view is given. unbind clears the target and each
 * field, and a second unbind throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class ConvenListActivity_ViewBinding implements Unbinder {
  private ConvenListActivity target;

  @UiThread
  public ConvenListActivity_ViewBinding(ConvenListActivity target) {
    // The decor view is the window root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenListActivity_ViewBinding(ConvenListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is not of the given type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    // Cast to PullToRefreshListView, so the layout must declare that view type for this id.
    target.conven_pull_list_view = Utils.findRequiredViewAsType(source, R.id.conven_pull_list_view, "field 'conven_pull_list_view'", PullToRefreshListView.class);
    target.linear_none_data = Utils.findRequiredViewAsType(source, R.id.linear_none_data, "field 'linear_none_data'", LinearLayout.class);
    target.relative_top = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relative_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.image_view = null;
    target.size = null;
    target.conven_pull_list_view = null;
    target.linear_none_data = null;
    target.relative_top = null;
  }
}
