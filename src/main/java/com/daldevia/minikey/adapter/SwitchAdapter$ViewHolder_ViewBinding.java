/*
 * Fills a SwitchAdapter row holder with its name text and its on/off image, found by id in one
 * row, and clears both on unbind. The holder's ButterKnife.bind call runs this constructor, so
 * each id must exist with the matching type, or construction throws.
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

public class SwitchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchAdapter.ViewHolder target;

  @UiThread
  public SwitchAdapter$ViewHolder_ViewBinding(SwitchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.switch_name_tv = Utils.findRequiredViewAsType(source, R.id.switch_name_tv, "field 'switch_name_tv'", TextView.class);
    target.switch_openclose_btn = Utils.findRequiredViewAsType(source, R.id.switch_openclose_btn, "field 'switch_openclose_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_name_tv = null;
    target.switch_openclose_btn = null;
  }
}
