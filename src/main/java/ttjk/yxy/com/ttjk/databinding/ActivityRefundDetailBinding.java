/*
 * Gives typed access to the views of the activity_refund_detail layout. These are a title area and
 * text views for the order code, amounts, refund and reason types, service type, client phone,
 * apply time and an explanation with its time. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding. The concrete subclass finds the views and passes
 * them to the protected constructor, which stores them in public final fields.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    
    
    @NonNull
    public final TextView applyTime;
    @NonNull
    public final TextView clientPhone;
    @NonNull
    public final TextView explainion;
    @NonNull
    public final TextView explainionTime;
    /**
     * Typed as a plain View, so a caller must cast it before using widget-specific methods.
     */
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final TextView originalMoney;
    @NonNull
    public final TextView reasonType;
    @NonNull
    public final TextView refundId;
    @NonNull
    public final TextView refundType;
    @NonNull
    public final TextView serviceTypeName;
    @NonNull
    public final TextView shouldRefundAmount;
    @NonNull
    public final TextView textView2;
  /**
   * Stores each view passed in by the subclass. The fields are final, so they keep the same views
   * for the binding's lifetime.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTime, TextView clientPhone, TextView explainion, TextView explainionTime, View layoutTitle, TextView orderCode, TextView originalMoney, TextView reasonType, TextView refundId, TextView refundType, TextView serviceTypeName, TextView shouldRefundAmount, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTime = applyTime;
    this.clientPhone = clientPhone;
    this.explainion = explainion;
    this.explainionTime = explainionTime;
    this.layoutTitle = layoutTitle;
    this.orderCode = orderCode;
    this.originalMoney = originalMoney;
    this.reasonType = reasonType;
    this.refundId = refundId;
    this.refundType = refundType;
    this.serviceTypeName = serviceTypeName;
    this.shouldRefundAmount = shouldRefundAmount;
    this.textView2 = textView2;
  }
  /**
   * Uses the default DataBindingComponent. A null root gives a detached view.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_refund_detail through inflateInternal. The cast holds because that
   * layout maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRefundDetailBinding)ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller adds getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityRefundDetailBinding)ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_refund_detail, using the default component.
   */
  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the layout id so the binding found for the view matches activity_refund_detail.
   */
  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityRefundDetailBinding)bind(bindingComponent, view, R.layout.activity_refund_detail);
  }
}
