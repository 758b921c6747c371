/*
 * Concrete binding for activity_screen_panel that also observes its included title binding. The
 * root sits in slot 0, the title binding in slot 1 and rv in slot 2, and the constructor passes
 * the last two up. Bit 0x2 marks a full invalidation and bit 0x1 a whole-object change reported by
 * the title. Each flag method also consults or drives the title binding alongside its own bits.
 */
package com.daldevia.minikey.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevia.minikey.BR;
import com.daldevia.minikey.R;

public class ActivityScreenPanelBindingImpl extends ActivityScreenPanelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root plus the two entries above it. The include under index 0 puts the
    // title binding directly inside the root at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_minikey"},
        new int[] {1},
        new int[] {R.layout.layout_title_minikey});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityScreenPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityScreenPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the title binding is field 0, routed by onFieldChange to
    // onChangeLayoutTitle.
    super(bindingComponent, root, 1
      , (com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding) bindings[1]
      , (RecyclerView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any separate 0x1 bit, since a full invalidation covers it.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well ensures executeBindingsOn has title work to run.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending title work counts as pending for the whole screen.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included title bound to the same lifecycle owner as the panel.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding layoutTitle, int fieldId) {
    // Only a whole-object notice sets bit 0x1 and returns true; a specific property id is ignored.
    // Example: flags are 0, the title notifies BR._all, flags become 0x1, and hasPendingBindings
    // reports true until executeBindings zeroes them.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock pairs with the OR in onChangeLayoutTitle, so a bit set after the
      // swap stays pending.
      mDirtyFlags = 0;
    }
    // Runs the title's pending bindings in the same pass.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
