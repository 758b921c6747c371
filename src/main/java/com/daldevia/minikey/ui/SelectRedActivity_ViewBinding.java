/*
 * Binds the activity's four view fields from a view tree and nulls them again on unbind. The
 * one-argument constructor uses the window's decor view as the root, so the lookup covers the
 * whole content. Each lookup is a required one, so a missing id or a view of the wrong type fails
 * at construction instead of leaving a null field.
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

public class SelectRedActivity_ViewBinding implements Unbinder {
  private SelectRedActivity target;

  @UiThread
  public SelectRedActivity_ViewBinding(SelectRedActivity target) {
    // The decor view is the top of the window's hierarchy, so any id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRedActivity_ViewBinding(SelectRedActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.red_list_view = Utils.findRequiredViewAsType(source, R.id.red_list_view, "field 'red_list_view'", ListView.class);
    target.nodata_view = Utils.findRequiredViewAsType(source, R.id.nodata_view, "field 'nodata_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRedActivity target = this.target;
    // A null target means the bindings were already cleared, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.red_list_view = null;
    target.nodata_view = null;
  }
}
