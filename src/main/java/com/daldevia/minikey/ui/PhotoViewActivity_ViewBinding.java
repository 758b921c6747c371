/*
 * Binds PhotoViewActivity's six view fields to their layout ids and clears them again. Each lookup
 * throws if the id is missing or the view is not of the stated class, and the message names the
 * field. unbind works once: it drops its reference to the activity and nulls every bound field,
 * and a second call throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.HackyViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Searches the whole window, so it must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // The pager view in the layout must be a HackyViewPager for this cast to succeed.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.photoTitle = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'photoTitle'", TextView.class);
    target.photoRightText = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'photoRightText'", TextView.class);
    target.photoBack = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'photoBack'", ImageView.class);
    target.TopBar = Utils.findRequiredViewAsType(source, R.id.top_Bar, "field 'TopBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.indicator = null;
    target.photoTitle = null;
    target.photoRightText = null;
    target.photoBack = null;
    target.TopBar = null;
  }
}
