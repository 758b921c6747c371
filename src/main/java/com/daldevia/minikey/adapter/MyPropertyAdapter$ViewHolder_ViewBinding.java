/*
 * Looks up each view of a MyPropertyAdapter row by id and stores it in the matching field of a
 * MyPropertyAdapter.ViewHolder, then sets those fields back to null on unbind. The constructor
 * fills the fields first, and unbind may run only once: a second call finds target already null
 * and throws.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MyPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private MyPropertyAdapter.ViewHolder target;

  @UiThread
  public MyPropertyAdapter$ViewHolder_ViewBinding(MyPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, Utils throws
    // rather than leaving the field null. The row layout must therefore hold all twelve ids.
    target.house_name_tv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'house_name_tv'", TextView.class);
    target.house_city_tv = Utils.findRequiredViewAsType(source, R.id.house_city_tv, "field 'house_city_tv'", TextView.class);
    target.house_type_tv = Utils.findRequiredViewAsType(source, R.id.house_type_tv, "field 'house_type_tv'", TextView.class);
    target.house_address_tv = Utils.findRequiredViewAsType(source, R.id.house_address_tv, "field 'house_address_tv'", TextView.class);
    target.card_btn = Utils.findRequiredViewAsType(source, R.id.card_btn, "field 'card_btn'", TextView.class);
    target.zhuhu_layout = Utils.findRequiredViewAsType(source, R.id.zhuhu_layout, "field 'zhuhu_layout'", RelativeLayout.class);
    target.zhuhu_btn = Utils.findRequiredViewAsType(source, R.id.zhuhu_btn, "field 'zhuhu_btn'", TextView.class);
    target.zhuhu_num_tv = Utils.findRequiredViewAsType(source, R.id.zhuhu_num_tv, "field 'zhuhu_num_tv'", TextView.class);
    target.applying_btn = Utils.findRequiredViewAsType(source, R.id.applying_btn, "field 'applying_btn'", TextView.class);
    // view_line is kept as a plain View, so only its presence is checked, not its type.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.linear_status = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linear_status'", LinearLayout.class);
    target.ka_bao_layout = Utils.findRequiredViewAsType(source, R.id.ka_bao_layout, "field 'ka_bao_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so that any later call fails the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.house_name_tv = null;
    target.house_city_tv = null;
    target.house_type_tv = null;
    target.house_address_tv = null;
    target.card_btn = null;
    target.zhuhu_layout = null;
    target.zhuhu_btn = null;
    target.zhuhu_num_tv = null;
    target.applying_btn = null;
    target.view_line = null;
    target.linear_status = null;
    target.ka_bao_layout = null;
  }
}
