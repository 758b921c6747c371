/*
 * Binds the icon and label views of a facility row holder by id from the row's root view, and
 * clears both fields on unbind.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class FacilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacilityAdapter.ViewHolder target;

  @UiThread
  public FacilityAdapter$ViewHolder_ViewBinding(FacilityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the row layout or points to the wrong view
    // type, so the layout must contain both.
    target.item_facility_img = Utils.findRequiredViewAsType(source, R.id.item_facility_img, "field 'item_facility_img'", ImageView.class);
    target.item_facility_name_tv = Utils.findRequiredViewAsType(source, R.id.item_facility_name_tv, "field 'item_facility_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_facility_img = null;
    target.item_facility_name_tv = null;
  }
}
