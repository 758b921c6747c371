/*
 * Builds the concrete binding for activity_provider_search, which contains one included layout.
 * mapBindings fills 16 slots: slot 0 is the DrawerLayout root, slot 1 is the child
 * LayoutSearchSettingBinding built from sIncludes, and slots 2 to 15 are the views in
 * sViewsWithIds. The included binding is the only observed local field (id 0). Its changes set
 * dirty bit 0x1, while invalidateAll sets 0x2. Invalidation, pending checks, the lifecycle owner
 * and executeBindings are all forwarded to the child.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.BR;
import ttjk.yxy.com.ttjk.R;

public class ActivityProviderSearchBindingImpl extends ActivityProviderSearchBinding  {
	
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    {
      // Size 16 matches the bindings array. setIncludes(0, ...) says the include sits inside the
      // view in slot 0 and that its binding, inflated from layout_search_setting, goes into slot
      // 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(16);
      sIncludes.setIncludes(0, 
        new String[] {
         "layout_search_setting"
        }, 
        new int[] {
         1
        }, 
        new int[] {
         R.layout.layout_search_setting
        });
    }
    // Slots 2 to 15 are found by view id. For example, R.id.rv goes to slot 14, which the
    // constructor passes as rv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_menu_item, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.editText, 5);
    sViewsWithIds.put(R.id.btn_search, 6);
    sViewsWithIds.put(R.id.qrcode, 7);
    sViewsWithIds.put(R.id.layout_tab, 8);
    sViewsWithIds.put(R.id.synthesize, 9);
    sViewsWithIds.put(R.id.total_service, 10);
    sViewsWithIds.put(R.id.evaluate, 11);
    sViewsWithIds.put(R.id.distance, 12);
    sViewsWithIds.put(R.id.btn_filter, 13);
    sViewsWithIds.put(R.id.rv, 14);
    sViewsWithIds.put(R.id.btn_order, 15);
  }
	
  /**
   * All bits start set, so hasPendingBindings is true until the first pass clears them.
   */
  private long mDirtyFlags = -1L;
	
  public ActivityProviderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityProviderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for layoutSetting, which onFieldChange relies on. Slot 1 is
    // cast to the child binding rather than to a View.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (ImageView) bindings[6]
        , (TextView) bindings[12]
        , (DrawerLayout) bindings[0]
        , (EditText) bindings[5]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[2]
        , (LayoutSearchSettingBinding) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    // Clears the binding tag on the root DrawerLayout; setRootTag then stores this binding on it.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
	
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; 0x1 is left for changes reported by layoutSetting.
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child too means a full invalidation also refreshes the included views.
    layoutSetting.invalidateAll();
    requestRebind();
  }
	
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the child counts as pending here, because executeBindings runs it.
    if (layoutSetting.hasPendingBindings()) {
      return true;
    }
    return false;
  }
	
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
	
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the included binding observes with the same lifecycle as this
    // one.
    layoutSetting.setLifecycleOwner(lifecycleOwner);
  }
	
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is layoutSetting, reserved by the constructor's field count of 1. Any other
      // id returns false.
      case 0 :
        return onChangeLayoutSetting((LayoutSearchSettingBinding) object, fieldId);
    }
    return false;
  }
	
  private boolean onChangeLayoutSetting(LayoutSearchSettingBinding LayoutSetting, int fieldId) {
    switch (fieldId) {
      // BR._all marks bit 0x1 and returns true, which tells ViewDataBinding to schedule a rebind.
      // Any other field id returns false and schedules nothing.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    // Runs the child's pending bindings inside this pass; this binding sets none of its own views.
    executeBindingsOn(layoutSetting);
  }
}
