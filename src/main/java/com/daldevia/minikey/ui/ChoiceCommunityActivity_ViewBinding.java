/*
 * Connects ChoiceCommunityActivity's back button, search box, search text button and
 * pull-to-refresh list to the views in its layout, and clears them on unbind. It searches the
 * window's decor view unless another root is given. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class ChoiceCommunityActivity_ViewBinding implements Unbinder {
  private ChoiceCommunityActivity target;

  @UiThread
  public ChoiceCommunityActivity_ViewBinding(ChoiceCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCommunityActivity_ViewBinding(ChoiceCommunityActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.search_community_name_et = Utils.findRequiredViewAsType(source, R.id.search_community_name_et, "field 'search_community_name_et'", EditText.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    // The list is looked up as the app's PullToRefreshListView type, matching the activity field's
    // declared type.
    target.search_list_view = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'search_list_view'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCommunityActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.search_community_name_et = null;
    target.textview_Right = null;
    target.search_list_view = null;
  }
}
