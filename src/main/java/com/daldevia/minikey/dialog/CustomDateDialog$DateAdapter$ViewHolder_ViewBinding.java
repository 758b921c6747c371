/*
 * Binds a date row's holder to its views. The constructor finds the label TextView and the
 * CheckBox by id in the row view and stores them on the holder; unbind clears them again.
 */
package com.daldevia.minikey.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CustomDateDialog$DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomDateDialog.DateAdapter.ViewHolder target;

  @UiThread
  public CustomDateDialog$DateAdapter$ViewHolder_ViewBinding(
      CustomDateDialog.DateAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type. The quoted string names the field in that error message.
    target.item_date_tv = Utils.findRequiredViewAsType(source, R.id.item_date_tv, "field 'item_date_tv'", TextView.class);
    target.cb_select_btn = Utils.findRequiredViewAsType(source, R.id.cb_select_btn, "field 'cb_select_btn'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDateDialog.DateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call to unbind fail with the exception above.
    this.target = null;

    target.item_date_tv = null;
    target.cb_select_btn = null;
  }
}
