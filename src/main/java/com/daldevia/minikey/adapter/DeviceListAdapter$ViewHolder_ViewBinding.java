/*
 * Fills the image, check box and name fields of a DeviceListAdapter.ViewHolder from a row's root
 * view, and nulls them on unbind. A second unbind throws, because the first one drops the target
 * reference that it checks.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another type, makes the lookup throw with the quoted field named in
   * the message. The list row layout must therefore contain all three ids.
   */
  @UiThread
  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.list_device_item_img = Utils.findRequiredViewAsType(source, R.id.list_device_item_img, "field 'list_device_item_img'", ImageView.class);
    target.cb_select_btn = Utils.findRequiredViewAsType(source, R.id.cb_select_btn, "field 'cb_select_btn'", CheckBox.class);
    target.list_item_name = Utils.findRequiredViewAsType(source, R.id.list_item_name, "field 'list_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_device_item_img = null;
    target.cb_select_btn = null;
    target.list_item_name = null;
  }
}
