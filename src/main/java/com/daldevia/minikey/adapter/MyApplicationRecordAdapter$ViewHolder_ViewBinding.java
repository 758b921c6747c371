/*
 * Attaches a MyApplicationRecordAdapter row holder to its three text views: name, identity and the
 * status label. unbind drops all three references and makes the binding unusable afterwards.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MyApplicationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyApplicationRecordAdapter.ViewHolder target;

  @UiThread
  public MyApplicationRecordAdapter$ViewHolder_ViewBinding(MyApplicationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The layout id is spelled Identity with a capital letter, but it fills the lower-case
    // identity field.
    target.identity = Utils.findRequiredViewAsType(source, R.id.Identity, "field 'identity'", TextView.class);
    target.button_agreen = Utils.findRequiredViewAsType(source, R.id.button_agreen, "field 'button_agreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplicationRecordAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.identity = null;
    target.button_agreen = null;
  }
}
