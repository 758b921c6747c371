/*
 * Fills the three view fields of AddYhActivity by id, from the decor view or from a given view,
 * and nulls them in unbind. A missing or wrongly typed view throws during binding, and unbinding
 * twice throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class AddYhActivity_ViewBinding implements Unbinder {
  private AddYhActivity target;

  @UiThread
  public AddYhActivity_ViewBinding(AddYhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYhActivity_ViewBinding(AddYhActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.bu_update = Utils.findRequiredViewAsType(source, R.id.bu_update, "field 'bu_update'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a second unbind hit the null check and throw.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.bu_update = null;
  }
}
