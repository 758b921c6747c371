/*
 * Concrete binding for activity_screen1 that also manages the included title binding. The static
 * tables place the include at slot 1 under the root, rv at 2 and layout_empty at 3, and the
 * constructor casts those slots into the base fields. Bit 0x1 marks a whole-object change reported
 * by the title binding and bit 0x2 a full invalidation. Each method that sets, reads or clears
 * these bits also invalidates, queries or runs the title binding, keeping parent and child in
 * step.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldevia.minikey.BR;
import com.daldevia.minikey.R;

public class ActivityScreen1BindingImpl extends ActivityScreen1Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 4 here and in mapBindings must cover slots 0 to 3; the include entry under index 0 says
    // the root directly contains layout_title_minikey, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_minikey"},
        new int[] {1},
        new int[] {R.layout.layout_title_minikey});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.layout_empty, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityScreen1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityScreen1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the title binding is observed as field 0, which onFieldChange maps to bit
    // 0x1.
    super(bindingComponent, root, 1
      , (ImageView) bindings[3]
      , (com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding) bindings[1]
      , (RecyclerView) bindings[2]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier 0x1 bit is folded into the full invalidation.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too; otherwise executeBindingsOn would find nothing pending in the
    // title.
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
    // Pending work in the included title counts as pending here, even with this binding's flags at
    // 0.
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
    // Forwarding the owner lets the title binding observe lifecycle-aware data under the same
    // owner as this screen.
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
    // Only BR._all marks the title dirty; a specific property id returns false and sets no bit.
    // Example: flags are 0, the title reports _all, flags become 0x1, and hasPendingBindings
    // returns true until the next executeBindings.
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
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the title runs its own pending bindings through
    // executeBindingsOn.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
