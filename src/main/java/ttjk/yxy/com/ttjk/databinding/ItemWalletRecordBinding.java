/*
 * Gives typed access to the four TextViews of the item_wallet_record layout. Instances come from
 * the static inflate overloads, which inflate that layout, or from bind, which wraps a view
 * already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which name
 * R.layout.item_wallet_record.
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

public abstract class ItemWalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in field-name order because the subclass extracts them from its array. The
   * base class receives only the component, the root and the observed-field count.
   */
  protected ItemWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrent, TextView tvMemo, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrent = tvCurrent;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the row only borrows root's layout parameters and
   * stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, null, false, component);
  }

  public static ItemWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletRecordBinding)bind(component, view, R.layout.item_wallet_record);
  }
}
