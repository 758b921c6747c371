/*
 * Binds the grid cell holder's image and title to views in an inflated cell, and nulls them on
 * unbind. Missing or wrongly typed views fail at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;

public class ConvenGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConvenGridAdapter.ViewHolder target;

  @UiThread
  public ConvenGridAdapter$ViewHolder_ViewBinding(ConvenGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_grid_img = Utils.findRequiredViewAsType(source, R.id.item_grid_img, "field 'item_grid_img'", NetworkImageView.class);
    target.item_grid_title_tv = Utils.findRequiredViewAsType(source, R.id.item_grid_title_tv, "field 'item_grid_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the binding as used.
    this.target = null;

    target.item_grid_img = null;
    target.item_grid_title_tv = null;
  }
}
