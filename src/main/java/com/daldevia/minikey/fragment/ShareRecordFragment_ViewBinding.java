/*
 * Hooks ShareRecordFragment's list and tips fields up to the views of its layout, and unhooks them
 * on unbind.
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

public class ShareRecordFragment_ViewBinding implements Unbinder {
  private ShareRecordFragment target;

  @UiThread
  public ShareRecordFragment_ViewBinding(ShareRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.share_listview, "field 'listView'", PullToRefreshListView.class);
    target.linear_tips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linear_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.linear_tips = null;
  }
}
