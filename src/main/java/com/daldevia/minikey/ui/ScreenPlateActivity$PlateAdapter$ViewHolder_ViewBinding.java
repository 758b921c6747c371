/*
 * Fills a ScreenPlateActivity list row's holder with the row's name text and check image, and
 * nulls both again on unbind.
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

public class ScreenPlateActivity$PlateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPlateActivity.PlateAdapter.ViewHolder target;

  @UiThread
  public ScreenPlateActivity$PlateAdapter$ViewHolder_ViewBinding(
      ScreenPlateActivity.PlateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type. The
    // quoted text names the field in that error.
    target.plate_item_name = Utils.findRequiredViewAsType(source, R.id.plate_item_name, "field 'plate_item_name'", TextView.class);
    target.plate_item_checkBox = Utils.findRequiredViewAsType(source, R.id.plate_item_checkBox, "field 'plate_item_checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPlateActivity.PlateAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plate_item_name = null;
    target.plate_item_checkBox = null;
  }
}
