/*
 * Fills a UserAuthorizationAdapter row holder with its card number, time and is_car text views,
 * looked up by id in one row, and clears all three on unbind. The holder's ButterKnife.bind call
 * runs this constructor, so all three ids must exist as TextViews in the row layout.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class UserAuthorizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAuthorizationAdapter.ViewHolder target;

  @UiThread
  public UserAuthorizationAdapter$ViewHolder_ViewBinding(UserAuthorizationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.card_no = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'card_no'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.is_car = Utils.findRequiredViewAsType(source, R.id.is_car, "field 'is_car'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthorizationAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_no = null;
    target.time = null;
    target.is_car = null;
  }
}
