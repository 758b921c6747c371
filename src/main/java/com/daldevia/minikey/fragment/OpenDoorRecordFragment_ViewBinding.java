package com.daldevia.minikey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

/**
 * Connects OpenDoorRecordFragment's list and tips layout to the views of its layout, and releases
 * both on unbind.
 */
public class OpenDoorRecordFragment_ViewBinding implements Unbinder {
  private OpenDoorRecordFragment target;

  @UiThread
  public OpenDoorRecordFragment_ViewBinding(OpenDoorRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.share_listview, "field 'listView'", PullToRefreshListView.class);
    target.linear_tips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linear_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.linear_tips = null;
  }
}
