/*
 * Fills the five view fields of an AddScreenAdapter row holder from an inflated row, and clears
 * them again on unbind. The constructor looks up each view by id inside the given row root and
 * casts it to the field's type. If the layout lacks one of these ids, the bind fails with a
 * message naming the field. unbind may run only once, and it leaves every holder field null.
 */
package com.daldevia.minikey.adapter;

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

public class AddScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddScreenAdapter.ViewHolder target;

  @UiThread
  public AddScreenAdapter$ViewHolder_ViewBinding(AddScreenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.add_screen_img = Utils.findRequiredViewAsType(source, R.id.add_screen_img, "field 'add_screen_img'", ImageView.class);
    target.add_screen_name = Utils.findRequiredViewAsType(source, R.id.add_screen_name, "field 'add_screen_name'", TextView.class);
    target.add_screen_desc = Utils.findRequiredViewAsType(source, R.id.add_screen_desc, "field 'add_screen_desc'", TextView.class);
    target.add_screen_delete = Utils.findRequiredViewAsType(source, R.id.add_screen_delete, "field 'add_screen_delete'", LinearLayout.class);
    target.add_screen_item_layout = Utils.findRequiredViewAsType(source, R.id.add_screen_item_layout, "field 'add_screen_item_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScreenAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer reaches the holder even while the fields
    // are being reset.
    this.target = null;

    target.add_screen_img = null;
    target.add_screen_name = null;
    target.add_screen_desc = null;
    target.add_screen_delete = null;
    target.add_screen_item_layout = null;
  }
}
