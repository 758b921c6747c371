/*
 * Binds the single ImageView of a CZImgAdapter.ViewHolder to an image row and clears it on unbind.
 * The lookup fails if the id is missing or is not an ImageView. A second unbind throws because the
 * target is already null.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CZImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private CZImgAdapter.ViewHolder target;

  @UiThread
  public CZImgAdapter$ViewHolder_ViewBinding(CZImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_img = null;
  }
}
