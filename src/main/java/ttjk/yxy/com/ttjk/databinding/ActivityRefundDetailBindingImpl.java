/*
 * Builds the concrete binding for activity_refund_detail. mapBindings fills a 14-slot array: slot
 * 0 is the LinearLayout root, found by its binding tag, and slots 1 to 13 are the views in
 * sViewsWithIds. The private constructor passes those slots to the base fields. With no variables
 * or observed fields, one dirty bit tracks invalidation, and executeBindings only clears it.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding  {
	
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot. For example, R.id.explainion_time goes to slot 12, which the
    // constructor passes as explainionTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.orderCode, 3);
    sViewsWithIds.put(R.id.originalMoney, 4);
    sViewsWithIds.put(R.id.refundId, 5);
    sViewsWithIds.put(R.id.serviceTypeName, 6);
    sViewsWithIds.put(R.id.clientPhone, 7);
    sViewsWithIds.put(R.id.shouldRefundAmount, 8);
    sViewsWithIds.put(R.id.refundType, 9);
    sViewsWithIds.put(R.id.reasonType, 10);
    sViewsWithIds.put(R.id.applyTime, 11);
    sViewsWithIds.put(R.id.explainion_time, 12);
    sViewsWithIds.put(R.id.explainion, 13);
  }
	
  /**
   * All bits start set, so a pass is reported pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;
	
  // views
  @NonNull
  private final LinearLayout mboundView0;
	
  public ActivityRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means nothing is observed, so onFieldChange has no cases. Arguments follow the base
    // constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that located the root; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass.
    invalidateAll();
  }
	
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
	
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
	
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }
	
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
	
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the lock shared with invalidateAll. A concurrent
    // invalidation is therefore either taken here or left set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
