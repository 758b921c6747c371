/*
 * Binds the views of a RentListActivity to its fields and clears them again. The constructor looks
 * up each view by id in a source view and casts it to the field's type, and unbind nulls every
 * field it set. The one-argument constructor searches the activity's window decor view, so the
 * layout must already be set. unbind may run once per binding; a second call throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class RentListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as cleared.
   */
  private RentListActivity target;

  @UiThread
  public RentListActivity_ViewBinding(RentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentListActivity_ViewBinding(RentListActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, Utils.findRequiredViewAsType fails, and the quoted field name goes into that
    // failure's message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.choice_area_btn = Utils.findRequiredViewAsType(source, R.id.choice_area_btn, "field 'choice_area_btn'", LinearLayout.class);
    target.choice_area_tv = Utils.findRequiredViewAsType(source, R.id.choice_area_tv, "field 'choice_area_tv'", TextView.class);
    target.choice_area_img = Utils.findRequiredViewAsType(source, R.id.choice_area_img, "field 'choice_area_img'", ImageView.class);
    target.choice_money_btn = Utils.findRequiredViewAsType(source, R.id.choice_money_btn, "field 'choice_money_btn'", LinearLayout.class);
    target.choice_money_tv = Utils.findRequiredViewAsType(source, R.id.choice_money_tv, "field 'choice_money_tv'", TextView.class);
    target.choice_money_img = Utils.findRequiredViewAsType(source, R.id.choice_money_img, "field 'choice_money_img'", ImageView.class);
    target.choice_house_btn = Utils.findRequiredViewAsType(source, R.id.choice_house_btn, "field 'choice_house_btn'", LinearLayout.class);
    target.choice_house_tv = Utils.findRequiredViewAsType(source, R.id.choice_house_tv, "field 'choice_house_tv'", TextView.class);
    target.choice_house_img = Utils.findRequiredViewAsType(source, R.id.choice_house_img, "field 'choice_house_img'", ImageView.class);
    target.rent_list_pull_view = Utils.findRequiredViewAsType(source, R.id.rent_list_pull_view, "field 'rent_list_pull_view'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated unbind hits the
    // check above instead of nulling the fields again.
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.choice_area_btn = null;
    target.choice_area_tv = null;
    target.choice_area_img = null;
    target.choice_money_btn = null;
    target.choice_money_tv = null;
    target.choice_money_img = null;
    target.choice_house_btn = null;
    target.choice_house_tv = null;
    target.choice_house_img = null;
    target.rent_list_pull_view = null;
  }
}
