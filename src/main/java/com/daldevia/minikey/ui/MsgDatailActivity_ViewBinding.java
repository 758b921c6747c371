/*
 * Fills MsgDatailActivity's five view fields by id from a source view, and nulls them again in
 * unbind. The single-argument constructor uses the window's decor view as the source, so the
 * activity's layout must already be set.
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

public class MsgDatailActivity_ViewBinding implements Unbinder {
  private MsgDatailActivity target;

  @UiThread
  public MsgDatailActivity_ViewBinding(MsgDatailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDatailActivity_ViewBinding(MsgDatailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type. The quoted
    // field name is used in that error.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.detail_time_tv = Utils.findRequiredViewAsType(source, R.id.detail_time_tv, "field 'detail_time_tv'", TextView.class);
    target.detail_content_tv = Utils.findRequiredViewAsType(source, R.id.detail_content_tv, "field 'detail_content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a repeated unbind throws "Bindings already cleared."
    // instead of nulling the fields a second time.
    MsgDatailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.detail_title_tv = null;
    target.detail_time_tv = null;
    target.detail_content_tv = null;
  }
}
