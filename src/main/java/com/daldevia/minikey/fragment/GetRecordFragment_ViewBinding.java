/*
 * Connects GetRecordFragment's pull-to-refresh list and tips layout to their views, and detaches
 * them on unbind.
 */
package com.daldevia.minikey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class GetRecordFragment_ViewBinding implements Unbinder {
  private GetRecordFragment target;

  @UiThread
  public GetRecordFragment_ViewBinding(GetRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.share_listview, "field 'listView'", PullToRefreshListView.class);
    target.linear_tips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linear_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.linear_tips = null;
  }
}
