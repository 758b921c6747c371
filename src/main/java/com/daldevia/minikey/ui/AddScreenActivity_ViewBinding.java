/*
 * Connects each view field of AddScreenActivity to its layout view by id, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws when a view is missing or has another type, and names the field in
 * the message. unbind nulls every field and drops the target, so a second call throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class AddScreenActivity_ViewBinding implements Unbinder {
  private AddScreenActivity target;

  @UiThread
  public AddScreenActivity_ViewBinding(AddScreenActivity target) {
    // The decor view holds the whole window content set by setContentView, so binding must come
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScreenActivity_ViewBinding(AddScreenActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared class, so if the layout changes a view's class, the
    // mismatch shows up here as an exception when binding.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.screen_name_et = Utils.findRequiredViewAsType(source, R.id.screen_name_et, "field 'screen_name_et'", EditText.class);
    target.time_setting_tv = Utils.findRequiredViewAsType(source, R.id.time_setting_tv, "field 'time_setting_tv'", TextView.class);
    target.screen_time_tv = Utils.findRequiredViewAsType(source, R.id.screen_time_tv, "field 'screen_time_tv'", TextView.class);
    target.date_setting_tv = Utils.findRequiredViewAsType(source, R.id.date_setting_tv, "field 'date_setting_tv'", TextView.class);
    target.repeate_tv_tv = Utils.findRequiredViewAsType(source, R.id.repeate_tv_tv, "field 'repeate_tv_tv'", TextView.class);
    target.device_num_tv = Utils.findRequiredViewAsType(source, R.id.device_num_tv, "field 'device_num_tv'", TextView.class);
    target.add_device_btn = Utils.findRequiredViewAsType(source, R.id.add_device_btn, "field 'add_device_btn'", TextView.class);
    target.add_screen_list_view = Utils.findRequiredViewAsType(source, R.id.add_screen_list_view, "field 'add_screen_list_view'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a view field in the activity reads null.
    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.screen_name_et = null;
    target.time_setting_tv = null;
    target.screen_time_tv = null;
    target.date_setting_tv = null;
    target.repeate_tv_tv = null;
    target.device_num_tv = null;
    target.add_device_btn = null;
    target.add_screen_list_view = null;
  }
}
