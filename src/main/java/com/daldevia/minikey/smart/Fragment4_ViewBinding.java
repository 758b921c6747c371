/*
 * Finds Fragment4's views in an inflated layout, stores them in the fragment's fields, and clears
 * them again on unbind. The constructor must run on the UI thread with a view that holds all
 * sixteen ids. A missing id or a wrong view type fails during construction rather than later.
 * unbind drops the target reference first and then sets every field to null, so the fragment no
 * longer holds the layout's views.
 */
package com.daldevia.minikey.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class Fragment4_ViewBinding implements Unbinder {
  private Fragment4 target;

  @UiThread
  public Fragment4_ViewBinding(Fragment4 target, View source) {
    this.target = target;

    // root is stored as a plain View with no type check, unlike the other fields.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.security_btn = Utils.findRequiredViewAsType(source, R.id.security_btn, "field 'security_btn'", ImageView.class);
    target.screen_btn = Utils.findRequiredViewAsType(source, R.id.screen_btn, "field 'screen_btn'", ImageView.class);
    target.weather_num_tv = Utils.findRequiredViewAsType(source, R.id.weather_num_tv, "field 'weather_num_tv'", TextView.class);
    target.btn_scan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btn_scan'", ImageView.class);
    target.pm_num_tv = Utils.findRequiredViewAsType(source, R.id.pm_num_tv, "field 'pm_num_tv'", TextView.class);
    target.co2_tv = Utils.findRequiredViewAsType(source, R.id.co2_tv, "field 'co2_tv'", TextView.class);
    target.weather_desc_tv = Utils.findRequiredViewAsType(source, R.id.weather_desc_tv, "field 'weather_desc_tv'", TextView.class);
    target.weather_desc1_tv = Utils.findRequiredViewAsType(source, R.id.weather_desc1_tv, "field 'weather_desc1_tv'", TextView.class);
    target.list_room = Utils.findRequiredViewAsType(source, R.id.list_room, "field 'list_room'", ListView.class);
    target.add_room_btn = Utils.findRequiredViewAsType(source, R.id.add_room_btn, "field 'add_room_btn'", ImageView.class);
    target.list_room_device = Utils.findRequiredViewAsType(source, R.id.list_room_device, "field 'list_room_device'", ListView.class);
    target.add_view = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'add_view'", LinearLayout.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.tv_notice_count = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tv_notice_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment4 target = this.target;
    // A second unbind throws, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.location_tv = null;
    target.security_btn = null;
    target.screen_btn = null;
    target.weather_num_tv = null;
    target.btn_scan = null;
    target.pm_num_tv = null;
    target.co2_tv = null;
    target.weather_desc_tv = null;
    target.weather_desc1_tv = null;
    target.list_room = null;
    target.add_room_btn = null;
    target.list_room_device = null;
    target.add_view = null;
    target.add_tv = null;
    target.tv_notice_count = null;
  }
}
