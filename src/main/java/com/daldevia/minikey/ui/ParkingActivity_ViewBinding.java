/*
 * Binds ParkingActivity's six view fields from a view tree and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the source. Each lookup throws
 * if the id is missing or the view has the wrong type, and the message names the field. unbind
 * nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ParkingActivity_ViewBinding implements Unbinder {
  private ParkingActivity target;

  @UiThread
  public ParkingActivity_ViewBinding(ParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingActivity_ViewBinding(ParkingActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.top_add_parking_btn = Utils.findRequiredViewAsType(source, R.id.top_add_parking_btn, "field 'top_add_parking_btn'", ImageButton.class);
    target.parking_list_view = Utils.findRequiredViewAsType(source, R.id.parking_list_view, "field 'parking_list_view'", ListView.class);
    // The empty-state layout and its add button are required too, so the layout must contain them
    // even when cards exist.
    target.linear_parking = Utils.findRequiredViewAsType(source, R.id.linear_parking, "field 'linear_parking'", LinearLayout.class);
    target.add_parking_btn = Utils.findRequiredViewAsType(source, R.id.add_parking_btn, "field 'add_parking_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.top_add_parking_btn = null;
    target.parking_list_view = null;
    target.linear_parking = null;
    target.add_parking_btn = null;
  }
}
