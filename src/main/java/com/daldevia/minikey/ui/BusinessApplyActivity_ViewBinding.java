/*
 * Assigns each @BindView field of BusinessApplyActivity by looking up its view id under a root
 * view, and clears those fields again on unbind. Binding with only the activity uses the window's
 * decor view as the root, so the content layout must already be set, as onCreate does before
 * ButterKnife.bind. The target reference is the only state, and it records whether the bindings
 * are live.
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

public class BusinessApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and relies on that to detect a second call.
   */
  private BusinessApplyActivity target;

  @UiThread
  public BusinessApplyActivity_ViewBinding(BusinessApplyActivity target) {
    // Delegates with the decor view, so lookups search the whole window content, including
    // included layouts such as the form items inside linear_apply.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessApplyActivity_ViewBinding(BusinessApplyActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or its view is not of the
    // given class. The quoted field text names the field in that error.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.linear_apply = Utils.findRequiredViewAsType(source, R.id.linear_apply, "field 'linear_apply'", LinearLayout.class);
    target.apply_name_et = Utils.findRequiredViewAsType(source, R.id.apply_name_et, "field 'apply_name_et'", EditText.class);
    target.apply_service_type_btn = Utils.findRequiredViewAsType(source, R.id.apply_service_type_btn, "field 'apply_service_type_btn'", LinearLayout.class);
    target.apply_service_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_service_type_tv, "field 'apply_service_type_tv'", TextView.class);
    target.apply_area_btn = Utils.findRequiredViewAsType(source, R.id.apply_area_btn, "field 'apply_area_btn'", LinearLayout.class);
    target.apply_area_tv = Utils.findRequiredViewAsType(source, R.id.apply_area_tv, "field 'apply_area_tv'", TextView.class);
    target.apply_adress_et = Utils.findRequiredViewAsType(source, R.id.apply_adress_et, "field 'apply_adress_et'", EditText.class);
    target.apply_person_et = Utils.findRequiredViewAsType(source, R.id.apply_person_et, "field 'apply_person_et'", EditText.class);
    target.apply_tele_et = Utils.findRequiredViewAsType(source, R.id.apply_tele_et, "field 'apply_tele_et'", EditText.class);
    target.apply_service_item_et = Utils.findRequiredViewAsType(source, R.id.apply_service_item_et, "field 'apply_service_item_et'", EditText.class);
    target.apply_feature_et = Utils.findRequiredViewAsType(source, R.id.apply_feature_et, "field 'apply_feature_et'", EditText.class);
    target.apply_desc_et = Utils.findRequiredViewAsType(source, R.id.apply_desc_et, "field 'apply_desc_et'", EditText.class);
    target.apply_img_btn = Utils.findRequiredViewAsType(source, R.id.apply_img_btn, "field 'apply_img_btn'", ImageButton.class);
    target.apply_img_grid_view = Utils.findRequiredViewAsType(source, R.id.apply_img_grid_view, "field 'apply_img_grid_view'", MyGridView.class);
    target.apply_submit_btn = Utils.findRequiredViewAsType(source, R.id.apply_submit_btn, "field 'apply_submit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessApplyActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbind. Any later use of
    // these fields meets null.
    target.back_btn = null;
    target.top_title_tv = null;
    target.linear_apply = null;
    target.apply_name_et = null;
    target.apply_service_type_btn = null;
    target.apply_service_type_tv = null;
    target.apply_area_btn = null;
    target.apply_area_tv = null;
    target.apply_adress_et = null;
    target.apply_person_et = null;
    target.apply_tele_et = null;
    target.apply_service_item_et = null;
    target.apply_feature_et = null;
    target.apply_desc_et = null;
    target.apply_img_btn = null;
    target.apply_img_grid_view = null;
    target.apply_submit_btn = null;
  }
}
