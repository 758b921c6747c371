/*
 * Fills the four view fields of a NoticeAdapter.ViewHolder from a row view by id and nulls them on
 * unbind. A second unbind throws because target is already cleared.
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

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with the stated type, or Utils throws instead of leaving a
    // null field.
    target.notices_title = Utils.findRequiredViewAsType(source, R.id.notices_title, "field 'notices_title'", TextView.class);
    target.notices_type_hint_red = Utils.findRequiredViewAsType(source, R.id.notices_type_hint_red, "field 'notices_type_hint_red'", ImageView.class);
    target.notices_content = Utils.findRequiredViewAsType(source, R.id.notices_content, "field 'notices_content'", TextView.class);
    target.notices_time = Utils.findRequiredViewAsType(source, R.id.notices_time, "field 'notices_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeated call fails the check above.
    this.target = null;

    target.notices_title = null;
    target.notices_type_hint_red = null;
    target.notices_content = null;
    target.notices_time = null;
  }
}
