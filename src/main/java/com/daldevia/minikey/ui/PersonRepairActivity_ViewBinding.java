/*
 * Binds PersonRepairActivity's @BindView fields for ButterKnife. The constructor looks up each
 * view by id in a source view and casts it to the field's type, and unbind clears the same fields.
 * The one-argument constructor uses the window's decor view as the source, so ids inside included
 * layouts are found too. unbind is meant to be called once: a second call throws.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.widget.MyGridView;

public class PersonRepairActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private PersonRepairActivity target;

  @UiThread
  public PersonRepairActivity_ViewBinding(PersonRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonRepairActivity_ViewBinding(PersonRepairActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.linear_view_steps = Utils.findRequiredViewAsType(source, R.id.linear_view_steps, "field 'linear_view_steps'", LinearLayout.class);
    // The grids and buttons from the included step layout resolve here too, because the search
    // covers the whole view tree under the source.
    target.repair_item1_gridview = Utils.findRequiredViewAsType(source, R.id.repair_item1_gridview, "field 'repair_item1_gridview'", MyGridView.class);
    target.repair_item1_gridview1 = Utils.findRequiredViewAsType(source, R.id.repair_item1_gridview1, "field 'repair_item1_gridview1'", MyGridView.class);
    target.repair_desc_et = Utils.findRequiredViewAsType(source, R.id.repair_desc_et, "field 'repair_desc_et'", EditText.class);
    target.icon_add_img_btn = Utils.findRequiredViewAsType(source, R.id.icon_add_img_btn, "field 'icon_add_img_btn'", ImageButton.class);
    target.person_img_grid_view = Utils.findRequiredViewAsType(source, R.id.person_img_grid_view, "field 'person_img_grid_view'", MyGridView.class);
    target.fault_next_btn = Utils.findRequiredViewAsType(source, R.id.fault_next_btn, "field 'fault_next_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonRepairActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even if the activity object lives
    // on.
    target.back_btn = null;
    target.top_title_tv = null;
    target.linear_view_steps = null;
    target.repair_item1_gridview = null;
    target.repair_item1_gridview1 = null;
    target.repair_desc_et = null;
    target.icon_add_img_btn = null;
    target.person_img_grid_view = null;
    target.fault_next_btn = null;
  }
}
