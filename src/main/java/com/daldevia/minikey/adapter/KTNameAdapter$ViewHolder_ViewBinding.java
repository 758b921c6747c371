/*
 * Binds the title text view of a name selection row holder by id, and clears it on unbind.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class KTNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KTNameAdapter.ViewHolder target;

  @UiThread
  public KTNameAdapter$ViewHolder_ViewBinding(KTNameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Uses the same view id as the model row binding, because both adapters inflate the same item
    // layout.
    target.select_model_item_title = Utils.findRequiredViewAsType(source, R.id.select_model_item_title, "field 'select_model_item_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KTNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so another call throws.
    this.target = null;

    target.select_model_item_title = null;
  }
}
