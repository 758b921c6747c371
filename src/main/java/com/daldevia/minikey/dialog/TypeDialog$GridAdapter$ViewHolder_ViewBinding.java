/*
 * Binds the grid row's TextView into a ViewHolder's type_name_tv field and clears it again. The
 * constructor looks the view up by id under the row's root. unbind nulls both the stored target
 * and the field, and it may run only once.
 */
package com.daldevia.minikey.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class TypeDialog$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeDialog.GridAdapter.ViewHolder target;

  @UiThread
  public TypeDialog$GridAdapter$ViewHolder_ViewBinding(TypeDialog.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row has no view with this id or that view is not a
    // TextView, so the layout and this field must stay in step.
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDialog.GridAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_name_tv = null;
  }
}
