/*
 * Connects a ScreenAdapter row holder to the views of one inflated row, and releases them later.
 * The constructor looks up five views by id in the source view, casts each one to its declared
 * widget type and stores it on the holder. unbind clears the same five fields. ButterKnife.bind in
 * the holder's constructor runs this constructor, so every id listed here must exist in the row
 * layout.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private ScreenAdapter.ViewHolder target;

  @UiThread
  public ScreenAdapter$ViewHolder_ViewBinding(ScreenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from source or the view found has
    // another type.
    target.background_layout = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'background_layout'", LinearLayout.class);
    target.screen_item_name = Utils.findRequiredViewAsType(source, R.id.screen_item_name, "field 'screen_item_name'", TextView.class);
    target.screen_item_checkBox = Utils.findRequiredViewAsType(source, R.id.screen_item_checkBox, "field 'screen_item_checkBox'", ImageView.class);
    target.screen_item_time = Utils.findRequiredViewAsType(source, R.id.screen_item_time, "field 'screen_item_time'", TextView.class);
    target.screen_item_date = Utils.findRequiredViewAsType(source, R.id.screen_item_date, "field 'screen_item_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this check and throws, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background_layout = null;
    target.screen_item_name = null;
    target.screen_item_checkBox = null;
    target.screen_item_time = null;
    target.screen_item_date = null;
  }
}
