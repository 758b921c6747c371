/*
 * Connects Fragment5's two view fields to the views in its inflated layout, and clears them again
 * on unbind.
 */
package com.daldevia.minikey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class Fragment5_ViewBinding implements Unbinder {
  private Fragment5 target;

  @UiThread
  public Fragment5_ViewBinding(Fragment5 target, View source) {
    this.target = target;

    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.convenience_list_view = Utils.findRequiredViewAsType(source, R.id.convenience_list_view, "field 'convenience_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title_tv = null;
    target.convenience_list_view = null;
  }
}
