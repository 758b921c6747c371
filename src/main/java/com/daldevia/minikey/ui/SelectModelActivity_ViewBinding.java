/*
 * Wires SelectModelActivity's back button, title and its brand and model lists to its fields, and
 * nulls them on unbind. The one-argument constructor searches the window decor view, so it needs
 * setContentView to have run. Each lookup throws if the id is missing or the view has a different
 * type.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class SelectModelActivity_ViewBinding implements Unbinder {
  private SelectModelActivity target;

  @UiThread
  public SelectModelActivity_ViewBinding(SelectModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectModelActivity_ViewBinding(SelectModelActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.name_list_view = Utils.findRequiredViewAsType(source, R.id.name_list_view, "field 'name_list_view'", ListView.class);
    target.model_list_view = Utils.findRequiredViewAsType(source, R.id.model_list_view, "field 'model_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.name_list_view = null;
    target.model_list_view = null;
  }
}
