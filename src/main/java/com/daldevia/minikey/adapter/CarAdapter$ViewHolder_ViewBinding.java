/*
 * Binds a parking-card row holder's seven views to views in an inflated row: number, expiry, the
 * payment area and four labels. It nulls them again on unbind. Each lookup fails at construction
 * if the id is missing or the view has another type, and unbind may run only once.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.ViewHolder target;

  @UiThread
  public CarAdapter$ViewHolder_ViewBinding(CarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.car_item_number_tv = Utils.findRequiredViewAsType(source, R.id.car_item_number_tv, "field 'car_item_number_tv'", TextView.class);
    target.car_item_time_tv = Utils.findRequiredViewAsType(source, R.id.car_item_time_tv, "field 'car_item_time_tv'", TextView.class);
    // The payment area is the only field that is not a TextView, so its lookup checks for
    // LinearLayout.
    target.linear_car_item_payment_btn = Utils.findRequiredViewAsType(source, R.id.linear_car_item_payment_btn, "field 'linear_car_item_payment_btn'", LinearLayout.class);
    target.car_item_tv_1 = Utils.findRequiredViewAsType(source, R.id.car_item_tv_1, "field 'car_item_tv_1'", TextView.class);
    target.car_item_tv_2 = Utils.findRequiredViewAsType(source, R.id.car_item_tv_2, "field 'car_item_tv_2'", TextView.class);
    target.car_item_tv_3 = Utils.findRequiredViewAsType(source, R.id.car_item_tv_3, "field 'car_item_tv_3'", TextView.class);
    target.car_item_tv_4 = Utils.findRequiredViewAsType(source, R.id.car_item_tv_4, "field 'car_item_tv_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_item_number_tv = null;
    target.car_item_time_tv = null;
    target.linear_car_item_payment_btn = null;
    target.car_item_tv_1 = null;
    target.car_item_tv_2 = null;
    target.car_item_tv_3 = null;
    target.car_item_tv_4 = null;
  }
}
