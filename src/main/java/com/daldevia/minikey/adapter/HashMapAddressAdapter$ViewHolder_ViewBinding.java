/*
 * Binds five views of an address row holder by id: three text views, a plain divider view and an
 * image. unbind nulls all five fields again.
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

public class HashMapAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HashMapAddressAdapter.ViewHolder target;

  @UiThread
  public HashMapAddressAdapter$ViewHolder_ViewBinding(HashMapAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.current_address_tv = Utils.findRequiredViewAsType(source, R.id.current_address_tv, "field 'current_address_tv'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    target.current_address_tv_empty = Utils.findRequiredViewAsType(source, R.id.current_address_tv_empty, "field 'current_address_tv_empty'", TextView.class);
    // The divider is fetched with findRequiredView instead of the typed variant because the field
    // is a plain View, so any view type is accepted.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.current_address_img_red = Utils.findRequiredViewAsType(source, R.id.current_address_img_red, "field 'current_address_img_red'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HashMapAddressAdapter.ViewHolder target = this.target;
    // Each binding may be unbound only once: the target reference is dropped before the fields are
    // cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_address_tv = null;
    target.address_name_tv = null;
    target.current_address_tv_empty = null;
    target.line_view = null;
    target.current_address_img_red = null;
  }
}
