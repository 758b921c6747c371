/*
 * Binds the single text view of a StreetAdapter row by id and clears it on unbind. The holder's
 * ButterKnife.bind call runs this constructor, so the row layout must contain text_view as a
 * TextView.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class StreetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StreetAdapter.ViewHolder target;

  @UiThread
  public StreetAdapter$ViewHolder_ViewBinding(StreetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreetAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view = null;
  }
}
