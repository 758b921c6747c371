/*
 * Binds the title text and the MyGridView of a ConvenienceAdapter.ViewHolder to views in a type
 * row, and clears both on unbind. A missing view or a wrong view class throws during construction.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.MyGridView;

public class ConvenienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConvenienceAdapter.ViewHolder target;

  @UiThread
  public ConvenienceAdapter$ViewHolder_ViewBinding(ConvenienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_title_tv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'item_title_tv'", TextView.class);
    // The grid is looked up as a MyGridView, so the layout must hold that class under this id.
    target.item_grid_view = Utils.findRequiredViewAsType(source, R.id.item_grid_view, "field 'item_grid_view'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title_tv = null;
    target.item_grid_view = null;
  }
}
