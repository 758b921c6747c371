/*
 * Fills RentDetailActivity's twenty-two widget fields from its inflated layout and releases them
 * on unbind, following the same pattern as the collect screen's binding. The constructor does all
 * lookups, so every field is set before it returns. RentDetailActivity.onCreate depends on this
 * when it calls initView right after ButterKnife.bind. A lookup whose id is missing or whose view
 * has the wrong type throws with the quoted field name in its message.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.ChildViewPager;
import com.daldevia.minikey.widget.MyGridView;

public class RentDetailActivity_ViewBinding implements Unbinder {
  private RentDetailActivity target;

  @UiThread
  public RentDetailActivity_ViewBinding(RentDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; in onCreate, setContentView runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentDetailActivity_ViewBinding(RentDetailActivity target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // collection_btn must be a CheckBox in the layout. Any other widget type under this id fails
    // the type check here rather than later in onClick.
    target.collection_btn = Utils.findRequiredViewAsType(source, R.id.collection_btn, "field 'collection_btn'", CheckBox.class);
    // ChildViewPager and MyGridView are the app's own widget classes, so the layout must declare
    // these classes or subclasses for the type check to pass.
    target.detail_viewpager = Utils.findRequiredViewAsType(source, R.id.detail_viewpager, "field 'detail_viewpager'", ChildViewPager.class);
    target.detail_count_tv = Utils.findRequiredViewAsType(source, R.id.detail_count_tv, "field 'detail_count_tv'", TextView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.detail_money_tv = Utils.findRequiredViewAsType(source, R.id.detail_money_tv, "field 'detail_money_tv'", TextView.class);
    target.detail_time_tv = Utils.findRequiredViewAsType(source, R.id.detail_time_tv, "field 'detail_time_tv'", TextView.class);
    target.detail_type_tv = Utils.findRequiredViewAsType(source, R.id.detail_type_tv, "field 'detail_type_tv'", TextView.class);
    target.detail_room_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_tv, "field 'detail_room_tv'", TextView.class);
    target.detail_square_tv = Utils.findRequiredViewAsType(source, R.id.detail_square_tv, "field 'detail_square_tv'", TextView.class);
    target.detail_floor_tv = Utils.findRequiredViewAsType(source, R.id.detail_floor_tv, "field 'detail_floor_tv'", TextView.class);
    target.detail_address_tv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detail_address_tv'", TextView.class);
    target.linear_detail_limit = Utils.findRequiredViewAsType(source, R.id.linear_detail_limit, "field 'linear_detail_limit'", LinearLayout.class);
    target.detail_limit_tv = Utils.findRequiredViewAsType(source, R.id.detail_limit_tv, "field 'detail_limit_tv'", TextView.class);
    target.linear_detail_rent = Utils.findRequiredViewAsType(source, R.id.linear_detail_rent, "field 'linear_detail_rent'", LinearLayout.class);
    target.detail_rent_tv = Utils.findRequiredViewAsType(source, R.id.detail_rent_tv, "field 'detail_rent_tv'", TextView.class);
    target.detail_gridView = Utils.findRequiredViewAsType(source, R.id.detail_gridView, "field 'detail_gridView'", MyGridView.class);
    target.detail_desc_tv = Utils.findRequiredViewAsType(source, R.id.detail_desc_tv, "field 'detail_desc_tv'", TextView.class);
    target.detail_username_tv = Utils.findRequiredViewAsType(source, R.id.detail_username_tv, "field 'detail_username_tv'", TextView.class);
    target.detail_phone_tv = Utils.findRequiredViewAsType(source, R.id.detail_phone_tv, "field 'detail_phone_tv'", TextView.class);
    target.linear_takephone = Utils.findRequiredViewAsType(source, R.id.linear_takephone, "field 'linear_takephone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentDetailActivity target = this.target;
    // A null target means unbind has already run, and throwing here stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its view tree. After unbind the
    // activity must not touch these fields, or it will hit a NullPointerException.
    target.back_btn = null;
    target.top_title_tv = null;
    target.collection_btn = null;
    target.detail_viewpager = null;
    target.detail_count_tv = null;
    target.detail_title_tv = null;
    target.detail_money_tv = null;
    target.detail_time_tv = null;
    target.detail_type_tv = null;
    target.detail_room_tv = null;
    target.detail_square_tv = null;
    target.detail_floor_tv = null;
    target.detail_address_tv = null;
    target.linear_detail_limit = null;
    target.detail_limit_tv = null;
    target.linear_detail_rent = null;
    target.detail_rent_tv = null;
    target.detail_gridView = null;
    target.detail_desc_tv = null;
    target.detail_username_tv = null;
    target.detail_phone_tv = null;
    target.linear_takephone = null;
  }
}
