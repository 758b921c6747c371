/*
 * Binds a RepairTypeAdapter row holder's image, name label and nested grid by id, and releases
 * them on unbind. Each lookup checks the found view's type: a Volley NetworkImageView, a TextView
 * and a MyGridView. unbind clears the holder reference first, so a second call throws.
 */
package com.daldevia.minikey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.MyGridView;

public class RepairTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairTypeAdapter.ViewHolder target;

  @UiThread
  public RepairTypeAdapter$ViewHolder_ViewBinding(RepairTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.category_img = Utils.findRequiredViewAsType(source, R.id.category_img, "field 'category_img'", NetworkImageView.class);
    target.category_name_tv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'category_name_tv'", TextView.class);
    // The nested grid is bound like any other field; this adapter installs a separate adapter into
    // it on each bind.
    target.repair_types_gridview = Utils.findRequiredViewAsType(source, R.id.repair_types_gridview, "field 'repair_types_gridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairTypeAdapter.ViewHolder target = this.target;
    // Once the bindings are cleared, a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_img = null;
    target.category_name_tv = null;
    target.repair_types_gridview = null;
  }
}
