/*
 * Gives typed access to the views of the activity_provider_detail layout. These are a head image,
 * name and level texts, three RatingView scores, address texts, and a bottom bar with hire and
 * collection controls. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. ViewDataBinding picks the concrete subclass, which finds the views and passes
 * them to the protected constructor, where each one is stored in a public final field. Callers
 * then read these fields instead of looking views up by id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.me.view.RatingView;

import ttjk.yxy.com.ttjk.R;

public abstract class ActivityProviderDetailBinding extends ViewDataBinding {
    
    
    @NonNull
    public final TextView btnCollection;
    @NonNull
    public final TextView btnHire;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivMasterheadimg;
    @NonNull
    public final RelativeLayout layoutBottom;
    /**
     * Typed as a plain View, like layoutTitle, so a caller that needs a widget-specific method
     * must cast it first.
     */
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final View layoutTitle;
    /**
     * The three RatingView fields are separate widgets; each one is set on its own and none is
     * derived from the others.
     */
    @NonNull
    public final RatingView ratingAttitude;
    @NonNull
    public final RatingView ratingQuality;
    @NonNull
    public final RatingView ratingSpeed;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCls;
    @NonNull
    public final TextView tvLv;
    @NonNull
    public final TextView tvMastername;
    @NonNull
    public final TextView tvServiceAddress;
    @NonNull
    public final TextView tvSfs;
  /**
   * Stores the views a subclass has already found, one per field, so the fields never change after
   * construction. _localFieldCount goes to ViewDataBinding to size its set of observed fields.
   */
  protected ActivityProviderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCollection, TextView btnHire, ImageView ivCollection, ImageView ivMasterheadimg, RelativeLayout layoutBottom, View layoutLoading, View layoutTitle, RatingView ratingAttitude, RatingView ratingQuality, RatingView ratingSpeed, TextView tvAddress, TextView tvCls, TextView tvLv, TextView tvMastername, TextView tvServiceAddress, TextView tvSfs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollection = btnCollection;
    this.btnHire = btnHire;
    this.ivCollection = ivCollection;
    this.ivMasterheadimg = ivMasterheadimg;
    this.layoutBottom = layoutBottom;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.ratingAttitude = ratingAttitude;
    this.ratingQuality = ratingQuality;
    this.ratingSpeed = ratingSpeed;
    this.tvAddress = tvAddress;
    this.tvCls = tvCls;
    this.tvLv = tvLv;
    this.tvMastername = tvMastername;
    this.tvServiceAddress = tvServiceAddress;
    this.tvSfs = tvSfs;
  }
  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; with a null root the view comes back detached.
   */
  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_provider_detail through inflateInternal and casts the result. The
   * cast holds because that layout id maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityProviderDetailBinding)ViewDataBinding.<ActivityProviderDetailBinding>inflateInternal(inflater, R.layout.activity_provider_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the one-argument form, but with a caller-chosen binding component in place of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityProviderDetailBinding)ViewDataBinding.<ActivityProviderDetailBinding>inflateInternal(inflater, R.layout.activity_provider_detail, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_provider_detail, for example one set with
   * setContentView, using the default component.
   */
  public static ActivityProviderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the layout id so the returned binding matches activity_provider_detail before it is
   * cast to this type.
   */
  @Deprecated
  public static ActivityProviderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityProviderDetailBinding)bind(bindingComponent, view, R.layout.activity_provider_detail);
  }
}
