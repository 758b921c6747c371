/*
 * Finds the seven views UserAuthorizationActivity uses, by id within a root view, and stores them
 * in the activity's fields; unbind sets those fields back to null so the views can be released.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class UserAuthorizationActivity_ViewBinding implements Unbinder {
  private UserAuthorizationActivity target;

  @UiThread
  public UserAuthorizationActivity_ViewBinding(UserAuthorizationActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before this
    // constructor, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthorizationActivity_ViewBinding(UserAuthorizationActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the layout or the view has another type. The
    // quoted field name is used in that error message, and the field name can differ from the id,
    // as no_date does for linear_no_data.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textViewRight'", TextView.class);
    target.rlViImg = Utils.findRequiredViewAsType(source, R.id.rl_vi_img, "field 'rlViImg'", RelativeLayout.class);
    target.rlDateList = Utils.findRequiredViewAsType(source, R.id.rl_date_list, "field 'rlDateList'", RelativeLayout.class);
    target.no_date = Utils.findRequiredViewAsType(source, R.id.linear_no_data, "field 'no_date'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthorizationActivity target = this.target;
    // Clearing can happen only once; a second unbind throws IllegalStateException because target
    // was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the two lists must change together
    // when a view is added or removed.
    target.back_btn = null;
    target.top_title_tv = null;
    target.listView = null;
    target.textViewRight = null;
    target.rlViImg = null;
    target.rlDateList = null;
    target.no_date = null;
  }
}
