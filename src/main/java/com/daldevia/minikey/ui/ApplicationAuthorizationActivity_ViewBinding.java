/*
 * Binds ApplicationAuthorizationActivity's five view fields from its layout and clears them in
 * unbind. The one-argument constructor searches the window's decor view, so setContentView must
 * come first. A missing id or a view of the wrong type makes the lookup throw an
 * IllegalStateException that names the field. unbind clears the target before the views, so
 * calling it twice throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ApplicationAuthorizationActivity_ViewBinding implements Unbinder {
  private ApplicationAuthorizationActivity target;

  @UiThread
  public ApplicationAuthorizationActivity_ViewBinding(ApplicationAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationAuthorizationActivity_ViewBinding(ApplicationAuthorizationActivity target,
      View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // Field names need not match ids. textviewRight comes from textview_Right, and no_date comes
    // from linear_no_data.
    target.textviewRight = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textviewRight'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.no_date = Utils.findRequiredViewAsType(source, R.id.linear_no_data, "field 'no_date'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.textviewRight = null;
    target.listView = null;
    target.no_date = null;
  }
}
