/*
 * Builds the concrete binding for activity_provider_detail. The public constructor walks the view
 * tree once with mapBindings, which fills an 18-slot array. Slots 2 to 17 are filled by view id
 * through sViewsWithIds, and slots 0 and 1 by binding tag. The private constructor then hands
 * those slots to the base fields. The layout has no variables or observed fields, so the
 * dirty-flag methods track a single invalidate-all bit, which executeBindings clears.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.me.view.RatingView;

import ttjk.yxy.com.ttjk.R;

public class ActivityProviderDetailBindingImpl extends ActivityProviderDetailBinding  {
	
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.btn_collection goes
    // to slot 16, which the constructor passes as btnCollection. A new id in the layout needs a
    // new slot here and a larger count in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 2);
    sViewsWithIds.put(R.id.layout_loading, 3);
    sViewsWithIds.put(R.id.iv_masterheadimg, 4);
    sViewsWithIds.put(R.id.tv_mastername, 5);
    sViewsWithIds.put(R.id.tv_lv, 6);
    sViewsWithIds.put(R.id.rating_quality, 7);
    sViewsWithIds.put(R.id.rating_attitude, 8);
    sViewsWithIds.put(R.id.rating_speed, 9);
    sViewsWithIds.put(R.id.tv_sfs, 10);
    sViewsWithIds.put(R.id.tv_cls, 11);
    sViewsWithIds.put(R.id.tv_address, 12);
    sViewsWithIds.put(R.id.tv_service_address, 13);
    sViewsWithIds.put(R.id.layout_bottom, 14);
    sViewsWithIds.put(R.id.btn_hire, 15);
    sViewsWithIds.put(R.id.btn_collection, 16);
    sViewsWithIds.put(R.id.iv_collection, 17);
  }
	
  /**
   * Starts at -1L, with every bit set, so hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1L;
	
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The root (slot 0) and the inner LinearLayout (slot 1) have no ids here; mapBindings finds them
   * by their binding tags.
   */
  @NonNull
  private final LinearLayout mboundView1;
	
  public ActivityProviderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityProviderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order. For example, slot 16 becomes
    // btnCollection and slot 4 becomes ivMasterheadimg. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (ImageView) bindings[17]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[14]
        , (View) bindings[3]
        , (View) bindings[2]
        , (RatingView) bindings[8]
        , (RatingView) bindings[7]
        , (RatingView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find this view. setRootTag then stores this binding on
    // the root, which lets a later bind call find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }
	
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
	
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1L.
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
    // Reads and resets the flags under the same lock as invalidateAll. A concurrent invalidation
    // is therefore either taken by this pass or left set for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
