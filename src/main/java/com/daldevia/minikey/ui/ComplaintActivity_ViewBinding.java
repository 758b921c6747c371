/*
 * Connects ComplaintActivity's five annotated views to its layout and releases them on unbind. The
 * single-argument constructor searches the window's decor view, and the other searches a supplied
 * root. Each required lookup throws when the id is missing or the view is not the declared type.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.suggestion_send_btn = Utils.findRequiredViewAsType(source, R.id.suggestion_send_btn, "field 'suggestion_send_btn'", Button.class);
    target.suggestion_content_et = Utils.findRequiredViewAsType(source, R.id.suggestion_content_et, "field 'suggestion_content_et'", EditText.class);
    target.suggestion_contact_et = Utils.findRequiredViewAsType(source, R.id.suggestion_contact_et, "field 'suggestion_contact_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // Clearing target before the view fields means unbind works once, and a second call throws
    // IllegalStateException. Because of @CallSuper, subclasses that override it must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.suggestion_send_btn = null;
    target.suggestion_content_et = null;
    target.suggestion_contact_et = null;
  }
}
