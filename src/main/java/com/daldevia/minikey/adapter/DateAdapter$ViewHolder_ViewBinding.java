/*
 * Binds the date text and the separator line of a DateAdapter.ViewHolder, and nulls both on
 * unbind. A missing id or a wrong text view class throws during construction.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.ViewHolder target;

  @UiThread
  public DateAdapter$ViewHolder_ViewBinding(DateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.history_date_tv = Utils.findRequiredViewAsType(source, R.id.history_date_tv, "field 'history_date_tv'", TextView.class);
    // The separator needs no particular view class, so it is looked up without a type check.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, once the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_date_tv = null;
    target.line_view = null;
  }
}
