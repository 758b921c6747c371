/*
 * Fills a SettingDisturbAdapter row holder with the house name text and the switch view, both
 * looked up by id in one row, and clears both fields on unbind. The holder's ButterKnife.bind call
 * runs this constructor, so both ids must exist in the row layout with matching types.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.ShSwitchView;

public class SettingDisturbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingDisturbAdapter.ViewHolder target;

  @UiThread
  public SettingDisturbAdapter$ViewHolder_ViewBinding(SettingDisturbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.switch_auto_open_door = Utils.findRequiredViewAsType(source, R.id.switch_auto_open_door, "field 'switch_auto_open_door'", ShSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDisturbAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.house_name = null;
    target.switch_auto_open_door = null;
  }
}
