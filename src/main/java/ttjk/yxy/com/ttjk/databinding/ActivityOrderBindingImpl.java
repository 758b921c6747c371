/*
 * Picks the three id'd views of activity_order out of the inflated tree in one pass and passes
 * them to the parent constructor. It then keeps ViewDataBinding's dirty-flag cycle, which has no
 * work to do because no variables are declared.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers do not follow the parent constructor's parameter order: the title is slot 1,
    // the tab is slot 2, the list is slot 3 and the root is slot 0. The private constructor
    // reorders them and passes slot 2 first, as layoutTab.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_title, 1);
    sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.layout_tab, 2);
    sViewsWithIds.put(ttjk.yxy.com.ttjk.R.id.lv, 3);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots are needed: the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.TabLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    // This cast requires the layout's root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the single pending pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings has not yet cleared the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
