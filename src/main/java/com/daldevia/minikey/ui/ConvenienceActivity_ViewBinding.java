/*
 * Connects ConvenienceActivity's back button, title and list fields to their views, searching from
 * the decor view unless a source view is given. unbind nulls the three fields and the target, and
 * throws if called a second time.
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

public class ConvenienceActivity_ViewBinding implements Unbinder {
  private ConvenienceActivity target;

  @UiThread
  public ConvenienceActivity_ViewBinding(ConvenienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenienceActivity_ViewBinding(ConvenienceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.convenience_list_view = Utils.findRequiredViewAsType(source, R.id.convenience_list_view, "field 'convenience_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.convenience_list_view = null;
  }
}
