/*
 * Holds typed references to the views of the order-comment layout and gives static ways to get
 * them. The inflate overloads build the layout and its binding together. The bind overloads attach
 * a binding to a view tree already built from that layout. Every overload ends in a
 * ViewDataBinding helper, passing the layout id and either the caller's component or the default
 * one from DataBindingUtil. The protected constructor sets every field once, so the references
 * stay fixed for the life of the binding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alnevex.me.view.RatingView;

/**
 * Abstract, so the work of finding the views stays in the subclass; callers reach instances
 * through the static inflate and bind methods.
 */
public abstract class ActivityTermsOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddImage;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPhot2;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * Declared as a plain View, so a call that needs a more specific class must cast it first.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RatingView ratingAttitude;

  @NonNull
  public final RatingView ratingQuality;

  @NonNull
  public final RatingView ratingSpeed;

  @NonNull
  public final RadioGroup rgLv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvServiceProject;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTimeCreate;

  /**
   * Parameters follow field-name order. Six of them are TextViews and three are RatingViews, so a
   * swapped pair would still compile; callers must keep each view in its matching slot.
   */
  protected ActivityTermsOrderCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddImage, Button btnCommit, EditText etComment,
      ImageView ivPhot2, ImageView ivPhoto, LinearLayout layoutImage, View layoutTitle,
      RatingView ratingAttitude, RatingView ratingQuality, RatingView ratingSpeed,
      RadioGroup rgLv, TextView tvAmount, TextView tvOrderNo, TextView tvServiceProject,
      TextView tvStatusDes, TextView tvTimeCreate) {
    // The superclass gets the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnCommit = btnCommit;
    this.etComment = etComment;
    this.ivPhot2 = ivPhot2;
    this.ivPhoto = ivPhoto;
    this.layoutImage = layoutImage;
    this.layoutTitle = layoutTitle;
    this.ratingAttitude = ratingAttitude;
    this.ratingQuality = ratingQuality;
    this.ratingSpeed = ratingSpeed;
    this.rgLv = rgLv;
    this.tvAmount = tvAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvServiceProject = tvServiceProject;
    this.tvStatusDes = tvStatusDes;
    this.tvTimeCreate = tvTimeCreate;
  }

  @NonNull
  public static ActivityTermsOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies layout parameters without adopting the
    // view; with true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityTermsOrderCommentBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityTermsOrderCommentBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_comment, null, false, component);
  }

  public static ActivityTermsOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsOrderCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view tree was inflated from
    // activity_terms_order_comment.
    return (ActivityTermsOrderCommentBinding)bind(component, view, ttjk.yxy.com.ttjk.R.layout.activity_terms_order_comment);
  }
}
