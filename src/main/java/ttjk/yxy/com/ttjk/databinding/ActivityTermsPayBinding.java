/*
 * Gives typed access to the views of the payment layout and offers static factories. The factories
 * either inflate activity_terms_pay or wrap a view tree already built from it. Each overload
 * passes the layout id and a component, using DataBindingUtil's default when none is given, to a
 * ViewDataBinding helper that produces the concrete binding. The protected constructor assigns
 * every final field once. The fields mix TextViews, EditTexts, a ConstraintLayout acting as the
 * address button, and separate FrameLayouts for the coupon and no-coupon areas.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract, so the subclass does the view lookup; instances come from the static inflate and bind
 * methods.
 */
public abstract class ActivityTermsPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  /**
   * A ConstraintLayout rather than a Button, so its click handling goes on the container itself.
   */
  @NonNull
  public final ConstraintLayout btnAddress;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSubtract;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutCoin;

  /**
   * layoutCoupon and layoutNoCoupon are two distinct FrameLayouts; any logic that shows one and
   * hides the other sits outside this binding.
   */
  @NonNull
  public final FrameLayout layoutCoupon;

  @NonNull
  public final FrameLayout layoutNoCoupon;

  @NonNull
  public final LinearLayout layoutPayType;

  /**
   * Declared as a plain View, so calls that need a more specific class require a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllowableCoin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsername;

  /**
   * Twelve parameters are TextViews and two are EditTexts, so two same-typed views passed in
   * swapped order would still compile; callers must follow the field-name order.
   */
  protected ActivityTermsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ConstraintLayout btnAddress, TextView btnAgreement, TextView btnCommit,
      TextView btnSubtract, EditText etCouponCode, EditText etRemark, ImageView ivIcon,
      ConstraintLayout layoutCoin, FrameLayout layoutCoupon, FrameLayout layoutNoCoupon,
      LinearLayout layoutPayType, View layoutTitle, TextView tvAddress, TextView tvAllowableCoin,
      TextView tvAmount, TextView tvCoin, TextView tvCount, TextView tvName, TextView tvPrice,
      TextView tvUsername) {
    // The base class receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddress = btnAddress;
    this.btnAgreement = btnAgreement;
    this.btnCommit = btnCommit;
    this.btnSubtract = btnSubtract;
    this.etCouponCode = etCouponCode;
    this.etRemark = etRemark;
    this.ivIcon = ivIcon;
    this.layoutCoin = layoutCoin;
    this.layoutCoupon = layoutCoupon;
    this.layoutNoCoupon = layoutNoCoupon;
    this.layoutPayType = layoutPayType;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvAllowableCoin = tvAllowableCoin;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityTermsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // supplies layout parameters only.
    return ViewDataBinding.<ActivityTermsPayBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the parentless two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the layout detached, with its root layout parameters
    // unresolved.
    return ViewDataBinding.<ActivityTermsPayBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_pay, null, false, component);
  }

  public static ActivityTermsPayBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from
    // activity_terms_pay.
    return (ActivityTermsPayBinding)bind(component, view, ttjk.yxy.com.ttjk.R.layout.activity_terms_pay);
  }
}
