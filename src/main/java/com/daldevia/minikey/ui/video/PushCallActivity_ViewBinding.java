/*
 * Binds the push-call screen's views into a PushCallActivity and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any given root. Each lookup must find a view of
 * the stated type with that id, or it fails. unbind() may run only once.
 */
package com.daldevia.minikey.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class PushCallActivity_ViewBinding implements Unbinder {
  private PushCallActivity target;

  @UiThread
  public PushCallActivity_ViewBinding(PushCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushCallActivity_ViewBinding(PushCallActivity target, View source) {
    this.target = target;

    target.income_door_name_label = Utils.findRequiredViewAsType(source, R.id.income_door_name_label, "field 'income_door_name_label'", TextView.class);
    target.income_door_name_labels = Utils.findRequiredViewAsType(source, R.id.income_door_name_labels, "field 'income_door_name_labels'", TextView.class);
    target.accept_btn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'accept_btn'", ImageButton.class);
    target.hangup_btn = Utils.findRequiredViewAsType(source, R.id.hangup_btn, "field 'hangup_btn'", ImageButton.class);
    target.open_door_btn = Utils.findRequiredViewAsType(source, R.id.open_door_btn, "field 'open_door_btn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCallActivity target = this.target;
    // The reference is dropped before the fields are cleared, so a second unbind throws instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.income_door_name_label = null;
    target.income_door_name_labels = null;
    target.accept_btn = null;
    target.hangup_btn = null;
    target.open_door_btn = null;
  }
}
