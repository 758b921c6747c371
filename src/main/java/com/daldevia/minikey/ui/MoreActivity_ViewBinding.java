/*
 * Connects MoreActivity's annotated view fields to real views, and later clears them. The
 * constructors fill each field by id from a source view, and unbind sets every one of them back to
 * null. The one-argument constructor uses the activity window's decor view as the source, so it
 * must run after the layout has been set.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not of the given class. The quoted field name appears in that error.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.notice_btn = Utils.findRequiredViewAsType(source, R.id.notice_btn, "field 'notice_btn'", TextView.class);
    target.payment_btn = Utils.findRequiredViewAsType(source, R.id.payment_btn, "field 'payment_btn'", TextView.class);
    target.parking_btn = Utils.findRequiredViewAsType(source, R.id.parking_btn, "field 'parking_btn'", TextView.class);
    target.rent_btn = Utils.findRequiredViewAsType(source, R.id.rent_btn, "field 'rent_btn'", TextView.class);
    target.repair_btn = Utils.findRequiredViewAsType(source, R.id.repair_btn, "field 'repair_btn'", TextView.class);
    target.housekeep_btn = Utils.findRequiredViewAsType(source, R.id.housekeep_btn, "field 'housekeep_btn'", TextView.class);
    target.research_btn = Utils.findRequiredViewAsType(source, R.id.research_btn, "field 'research_btn'", TextView.class);
    target.more_type1_btn = Utils.findRequiredViewAsType(source, R.id.more_type1_btn, "field 'more_type1_btn'", TextView.class);
    target.more_type2_btn = Utils.findRequiredViewAsType(source, R.id.more_type2_btn, "field 'more_type2_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any view is nulled. A second
    // unbind therefore finds null and throws instead of clearing twice.
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.top_title_tv = null;
    target.notice_btn = null;
    target.payment_btn = null;
    target.parking_btn = null;
    target.rent_btn = null;
    target.repair_btn = null;
    target.housekeep_btn = null;
    target.research_btn = null;
    target.more_type1_btn = null;
    target.more_type2_btn = null;
  }
}
