/*
 * Gives typed access to the thirteen views of the item_terms_order layout: eleven TextViews, one
 * ImageView and one plain View. Instances come from the static inflate overloads, which inflate
 * that layout, or from bind, which wraps a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * variants. Only those deprecated variants pass R.layout.item_terms_order to ViewDataBinding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ItemTermsOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnPayAgain;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The thirteen views come in alphabetical field order, and the subclass maps them out of its
   * array. Only the component, the root and the observed-field count go on to ViewDataBinding.
   */
  protected ItemTermsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComment, TextView btnDelete, TextView btnPayAgain, TextView btnRefund,
      TextView btnSure, ImageView ivIcon, View line, TextView tvAddress, TextView tvGoodsName,
      TextView tvRefundStatus, TextView tvRemark, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnDelete = btnDelete;
    this.btnPayAgain = btnPayAgain;
    this.btnRefund = btnRefund;
    this.btnSure = btnSure;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTermsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root at once. If it is false and root
    // is non-null, the view only borrows root's layout parameters.
    return ViewDataBinding.<ItemTermsOrderBinding>inflateInternal(inflater, R.layout.item_terms_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the inflated root without parent layout parameters and
    // unattached.
    return ViewDataBinding.<ItemTermsOrderBinding>inflateInternal(inflater, R.layout.item_terms_order, null, false, component);
  }

  public static ItemTermsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the existing view, the component and the layout id so ViewDataBinding builds the
    // binding for this layout, then narrows the result to this type.
    return (ItemTermsOrderBinding)bind(component, view, R.layout.item_terms_order);
  }
}
