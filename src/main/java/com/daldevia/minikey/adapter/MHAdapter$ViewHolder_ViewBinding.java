/*
 * Attaches an MHAdapter row holder to its text view. The constructor finds text_view_pop in the
 * row view and stores it on the holder, and unbind clears that reference again.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MHAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MHAdapter.ViewHolder target;

  @UiThread
  public MHAdapter$ViewHolder_ViewBinding(MHAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_view_pop = Utils.findRequiredViewAsType(source, R.id.text_view_pop, "field 'text_view_pop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MHAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view_pop = null;
  }
}
