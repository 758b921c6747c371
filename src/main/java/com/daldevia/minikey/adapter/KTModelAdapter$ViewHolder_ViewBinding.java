/*
 * Binds the title text view of a model selection row holder by id and clears it on unbind.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class KTModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KTModelAdapter.ViewHolder target;

  @UiThread
  public KTModelAdapter$ViewHolder_ViewBinding(KTModelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.select_model_item_title = Utils.findRequiredViewAsType(source, R.id.select_model_item_title, "field 'select_model_item_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KTModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw.
    this.target = null;

    target.select_model_item_title = null;
  }
}
