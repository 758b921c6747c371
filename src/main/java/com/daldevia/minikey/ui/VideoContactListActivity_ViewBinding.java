/*
 * Binds the back button, title and list view of a VideoContactListActivity to its fields and
 * clears them in unbind(). The one-argument constructor searches the activity's window decor view,
 * so it finds the ids only after the content view is set. unbind() may run only once; a second
 * call throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class VideoContactListActivity_ViewBinding implements Unbinder {
  private VideoContactListActivity target;

  @UiThread
  public VideoContactListActivity_ViewBinding(VideoContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoContactListActivity_ViewBinding(VideoContactListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, rather than leaving
    // a null field.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.listView = null;
  }
}
