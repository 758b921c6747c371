/*
 * Attaches a MyMessageAdapter row holder to its four views: title, red unread marker, content and
 * time. unbind clears all four references and refuses a second call.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageAdapter.ViewHolder target;

  @UiThread
  public MyMessageAdapter$ViewHolder_ViewBinding(MyMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.notices_title = Utils.findRequiredViewAsType(source, R.id.notices_title, "field 'notices_title'", TextView.class);
    // The unread marker is an ImageView, not a TextView. Its visibility is switched per row by the
    // adapter.
    target.notices_type_hint_red = Utils.findRequiredViewAsType(source, R.id.notices_type_hint_red, "field 'notices_type_hint_red'", ImageView.class);
    target.notices_content = Utils.findRequiredViewAsType(source, R.id.notices_content, "field 'notices_content'", TextView.class);
    target.notices_time = Utils.findRequiredViewAsType(source, R.id.notices_time, "field 'notices_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notices_title = null;
    target.notices_type_hint_red = null;
    target.notices_content = null;
    target.notices_time = null;
  }
}
