/*
 * Wires five views of a RentCZActivity layout into the activity's fields and clears them again.
 * The constructor does every lookup from the given root view. unbind() may follow it only once,
 * because a second call throws.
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

/**
 * Binds the views of RentCZActivity to its fields. Each lookup is required, so a missing id
 * or a view of another type throws while binding instead of leaving a null field.
 */
public class RentCZActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between the constructor and unbind(); null marks the bindings as already cleared.
   */
  private RentCZActivity target;

  @UiThread
  public RentCZActivity_ViewBinding(RentCZActivity target, View source) {
    this.target = target;

    // Each message names its field, so a failed lookup points at the view that is missing or has
    // the wrong type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.rent_pull_list_view = Utils.findRequiredViewAsType(source, R.id.rent_pull_list_view, "field 'rent_pull_list_view'", PullToRefreshListView.class);
    target.linear_no_data = Utils.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linear_no_data'", LinearLayout.class);
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentCZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind() stops at the check above instead of
    // clearing them again.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.rent_pull_list_view = null;
    target.linear_no_data = null;
    target.no_data_tv = null;
  }
}
