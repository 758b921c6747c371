/*
 * Binds the four views of a call-record row to the fields of a VideoCallAdapter.ViewHolder, and
 * clears them again. The constructor looks up each id in the row view and casts the view to its
 * field's type. unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class VideoCallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoCallAdapter.ViewHolder target;

  @UiThread
  public VideoCallAdapter$ViewHolder_ViewBinding(VideoCallAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_connect_name = Utils.findRequiredViewAsType(source, R.id.tv_connect_name, "field 'tv_connect_name'", TextView.class);
    target.tv_connect_time = Utils.findRequiredViewAsType(source, R.id.tv_connect_time, "field 'tv_connect_time'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.video_tv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'video_tv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_connect_name = null;
    target.tv_connect_time = null;
    target.time_tv = null;
    target.video_tv = null;
  }
}
