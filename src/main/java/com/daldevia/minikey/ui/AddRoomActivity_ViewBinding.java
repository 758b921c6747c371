/*
 * Binds the views of AddRoomActivity for ButterKnife.bind(this) in its onCreate. The constructor
 * looks up each view by id in the source view and stores it in the matching package-visible field.
 * unbind clears those fields once. findRequiredViewAsType throws when an id is absent or its view
 * has the wrong type, so the layout must contain every one of these views.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.CustomerScrollView;

public class AddRoomActivity_ViewBinding implements Unbinder {
  private AddRoomActivity target;

  @UiThread
  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoomActivity_ViewBinding(AddRoomActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
    target.add_room_view1 = Utils.findRequiredViewAsType(source, R.id.add_room_view1, "field 'add_room_view1'", CustomerScrollView.class);
    target.room_grid_view = Utils.findRequiredViewAsType(source, R.id.room_grid_view, "field 'room_grid_view'", GridView.class);
    target.add_room_view2 = Utils.findRequiredViewAsType(source, R.id.add_room_view2, "field 'add_room_view2'", CustomerScrollView.class);
    target.room_name_et = Utils.findRequiredViewAsType(source, R.id.room_name_et, "field 'room_name_et'", EditText.class);
    target.room_img_btn = Utils.findRequiredViewAsType(source, R.id.room_img_btn, "field 'room_img_btn'", RelativeLayout.class);
    target.room_img = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'room_img'", ImageView.class);
    target.device_num_tv = Utils.findRequiredViewAsType(source, R.id.device_num_tv, "field 'device_num_tv'", TextView.class);
    target.device_grid_view = Utils.findRequiredViewAsType(source, R.id.device_grid_view, "field 'device_grid_view'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoomActivity target = this.target;
    // A second call to unbind throws, because the reference to the activity is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before nulling its fields means this binding no longer holds
    // the activity after unbind.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.textview_Right = null;
    target.add_room_view1 = null;
    target.room_grid_view = null;
    target.add_room_view2 = null;
    target.room_name_et = null;
    target.room_img_btn = null;
    target.room_img = null;
    target.device_num_tv = null;
    target.device_grid_view = null;
  }
}
