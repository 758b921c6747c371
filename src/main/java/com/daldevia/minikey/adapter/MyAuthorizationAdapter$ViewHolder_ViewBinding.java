/*
 * Attaches a MyAuthorizationAdapter row holder to its seven views: avatar, name, identity,
 * address, edit and delete buttons, and the dotted-line container. unbind nulls every reference.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MyAuthorizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAuthorizationAdapter.ViewHolder target;

  @UiThread
  public MyAuthorizationAdapter$ViewHolder_ViewBinding(MyAuthorizationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The head_circle_img id fills the field named head_img.
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_circle_img, "field 'head_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.Identity, "field 'identity'", TextView.class);
    target.button_edit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'button_edit'", TextView.class);
    // The lower-case linearLayout2 id fills the field spelled LinearLayout2.
    target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'LinearLayout2'", LinearLayout.class);
    target.button_del = Utils.findRequiredViewAsType(source, R.id.button_del, "field 'button_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthorizationAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.head_img = null;
    target.name = null;
    target.identity = null;
    target.button_edit = null;
    target.LinearLayout2 = null;
    target.button_del = null;
  }
}
