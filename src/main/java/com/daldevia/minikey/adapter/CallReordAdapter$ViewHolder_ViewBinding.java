/*
 * Binds the three text views of a call-record row holder to views in an inflated row, and clears
 * them again on unbind. Each lookup fails at construction if the id is missing or the view has
 * another type.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CallReordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null so a second call can be detected.
   */
  private CallReordAdapter.ViewHolder target;

  @UiThread
  public CallReordAdapter$ViewHolder_ViewBinding(CallReordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msg_item_time_tv = Utils.findRequiredViewAsType(source, R.id.msg_item_time_tv, "field 'msg_item_time_tv'", TextView.class);
    target.msg_item_title_tv = Utils.findRequiredViewAsType(source, R.id.msg_item_title_tv, "field 'msg_item_title_tv'", TextView.class);
    target.msg_item_content_tv = Utils.findRequiredViewAsType(source, R.id.msg_item_content_tv, "field 'msg_item_content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallReordAdapter.ViewHolder target = this.target;
    // A second unbind fails here, before any fields are nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_item_time_tv = null;
    target.msg_item_title_tv = null;
    target.msg_item_content_tv = null;
  }
}
