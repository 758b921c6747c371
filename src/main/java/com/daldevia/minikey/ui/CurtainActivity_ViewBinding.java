/*
 * Connects CurtainActivity's five view fields to the views with matching ids, and clears them
 * again on unbind. Each lookup is required and cast to the field's type, so a missing id or a view
 * of another class fails at bind time rather than on first use. unbind drops its reference to the
 * activity before nulling the fields, so it may be called only once.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CurtainActivity_ViewBinding implements Unbinder {
  private CurtainActivity target;

  @UiThread
  public CurtainActivity_ViewBinding(CurtainActivity target) {
    // Searches the whole window's decor view, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurtainActivity_ViewBinding(CurtainActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.curtain_close = Utils.findRequiredViewAsType(source, R.id.curtain_close, "field 'curtain_close'", ImageView.class);
    target.curtain_stop = Utils.findRequiredViewAsType(source, R.id.curtain_stop, "field 'curtain_stop'", ImageView.class);
    target.curtain_open = Utils.findRequiredViewAsType(source, R.id.curtain_open, "field 'curtain_open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.curtain_close = null;
    target.curtain_stop = null;
    target.curtain_open = null;
  }
}
