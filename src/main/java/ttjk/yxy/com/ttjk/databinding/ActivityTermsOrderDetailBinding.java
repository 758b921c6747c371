/*
 * Exposes the views of the order-detail layout as final fields and provides static factories. The
 * factories either inflate that layout or wrap a view tree already built from it. Each overload
 * settles the component, using DataBindingUtil's default when none is given, and hands the layout
 * id to ViewDataBinding, which produces the concrete subclass. The protected constructor fills
 * every field once. Many fields come in pairs, such as tvAmount and tvAmountLeft, and each pair is
 * two separate TextViews.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract, so the view lookup stays in the subclass; instances come from the static inflate and
 * bind methods.
 */
public abstract class ActivityTermsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  /**
   * A ConstraintLayout rather than a Button, so click handling is attached to the container
   * itself.
   */
  @NonNull
  public final ConstraintLayout btnTermsGoods;

  @NonNull
  public final ImageView ivIcon;

  /**
   * layoutLoading, layoutTitle and lineIcon are typed as plain View, so any call specific to
   * another class needs a cast.
   */
  @NonNull
  public final View layoutLoading;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final View lineIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLeft;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLeft;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLeft;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTimeService;

  @NonNull
  public final TextView tvTimeServiceLeft;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * Seventeen of these parameters are TextViews, so the compiler cannot catch two of them passed
   * in swapped order; callers must follow the field-name order shown.
   */
  protected ActivityTermsOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit, ConstraintLayout btnTermsGoods, ImageView ivIcon,
      View layoutLoading, View layoutTitle, View lineIcon, TextView tvAddress,
      TextView tvAddressLeft, TextView tvAmount, TextView tvAmountLeft, TextView tvCount,
      TextView tvGoodsName, TextView tvOrderNo, TextView tvOrderNoLeft, TextView tvOrderTime,
      TextView tvOrderTimeLeft, TextView tvPriceGoods, TextView tvRemark, TextView tvTimeService,
      TextView tvTimeServiceLeft, TextView tvUserPhone, TextView tvUsername) {
    // The base class is set up with the component, root and observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnTermsGoods = btnTermsGoods;
    this.ivIcon = ivIcon;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.lineIcon = lineIcon;
    this.tvAddress = tvAddress;
    this.tvAddressLeft = tvAddressLeft;
    this.tvAmount = tvAmount;
    this.tvAmountLeft = tvAmountLeft;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLeft = tvOrderNoLeft;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLeft = tvOrderTimeLeft;
    this.tvPriceGoods = tvPriceGoods;
    this.tvRemark = tvRemark;
    this.tvTimeService = tvTimeService;
    this.tvTimeServiceLeft = tvTimeServiceLeft;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityTermsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_terms_order_detail. When attachToRoot is true the result is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityTermsOrderDetailBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached, and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityTermsOrderDetailBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_detail, null, false, component);
  }

  public static ActivityTermsOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast relies on the view having been inflated from
    // activity_terms_order_detail.
    return (ActivityTermsOrderDetailBinding)bind(component, view, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_detail);
  }
}
