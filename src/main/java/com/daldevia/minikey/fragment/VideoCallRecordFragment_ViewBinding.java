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
 * Binds the two views on creation and clears them on unbind; a second unbind throws.
 */
public class VideoCallRecordFragment_ViewBinding implements Unbinder {
  private VideoCallRecordFragment target;

  @UiThread
  public VideoCallRecordFragment_ViewBinding(VideoCallRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.share_listview, "field 'listView'", PullToRefreshListView.class);
    target.linear_tips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linear_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallRecordFragment target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.linear_tips = null;
  }
}
