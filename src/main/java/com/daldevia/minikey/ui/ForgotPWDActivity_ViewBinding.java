/*
 * Connects ForgotPWDActivity's eight annotated view fields to the views with the matching ids, and
 * clears them again. Construction looks each view up, by default in the activity window's decor
 * view, and requires it to be present with the field's type. unbind sets all eight fields and the
 * stored target to null.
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

public class ForgotPWDActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null marks the binding as released.
   */
  private ForgotPWDActivity target;

  @UiThread
  public ForgotPWDActivity_ViewBinding(ForgotPWDActivity target) {
    // Delegates with the decor view, which holds the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPWDActivity_ViewBinding(ForgotPWDActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.fogot_pwd_tele_et = Utils.findRequiredViewAsType(source, R.id.fogot_pwd_tele_et, "field 'fogot_pwd_tele_et'", EditText.class);
    target.authcode_et = Utils.findRequiredViewAsType(source, R.id.authcode_et, "field 'authcode_et'", EditText.class);
    // Bound as a Button so the activity can change its text, colour and enabled state during the
    // countdown.
    target.click_send_authcode_btn = Utils.findRequiredViewAsType(source, R.id.click_send_authcode_btn, "field 'click_send_authcode_btn'", Button.class);
    target.new_pwd_et = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'new_pwd_et'", EditText.class);
    target.confirm_pwd_et = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirm_pwd_et'", EditText.class);
    target.complete_btn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'complete_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPWDActivity target = this.target;
    // A second call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.fogot_pwd_tele_et = null;
    target.authcode_et = null;
    target.click_send_authcode_btn = null;
    target.new_pwd_et = null;
    target.confirm_pwd_et = null;
    target.complete_btn = null;
  }
}
