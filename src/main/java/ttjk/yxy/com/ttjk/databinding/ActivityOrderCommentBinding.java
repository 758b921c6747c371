/*
 * Holds an input screen's views: text views, three RatingView widgets, a RadioGroup, an EditText,
 * two image views, an add-image view and a commit Button. Every factory reaches ViewDataBinding
 * with R.layout.activity_order_comment, and the subclass built there sets each final field once in
 * the constructor. Reading what the user entered, such as the EditText text or the RadioGroup's
 * checked id, is left to the caller through these fields.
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
 * Typed access to the views of activity_order_comment, including three RatingView fields from
 * com.alnevex.me.view; it declares no binding variables.
 */
public abstract class ActivityOrderCommentBinding extends ViewDataBinding {
  /**
   * This is a TextView, not a Button, so only TextView methods are available, though a click
   * listener attaches to it as to any View.
   */
  @NonNull
  public final TextView btnAddImage;
  @NonNull
  public final Button btnCommit;
  /**
   * getText() can return empty text, so callers should check it before submitting.
   */
  @NonNull
  public final EditText etComment;
  @NonNull
  public final ImageView ivPhot2;
  /**
   * ivPhoto and ivPhot2 are two separate ImageView fields, and each must be filled on its own.
   */
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final LinearLayout layoutImage;
  @NonNull
  public final View layoutTitle;
  /**
   * The three rating fields share one type and differ only in the layout id that selected them.
   */
  @NonNull
  public final RatingView ratingAttitude;
  @NonNull
  public final RatingView ratingQuality;
  @NonNull
  public final RatingView ratingSpeed;
  /**
   * getCheckedRadioButtonId() on this group returns -1 while no button is checked.
   */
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
   * Stores each view found by the subclass exactly once, and the final fields then stay fixed for
   * the binding's life. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddImage, Button btnCommit, EditText etComment, ImageView ivPhot2,
      ImageView ivPhoto, LinearLayout layoutImage, View layoutTitle, RatingView ratingAttitude,
      RatingView ratingQuality, RatingView ratingSpeed, RadioGroup rgLv, TextView tvAmount,
      TextView tvOrderNo, TextView tvServiceProject, TextView tvStatusDes, TextView tvTimeCreate) {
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
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and casts the binding. With attachToRoot false, root
    // only gives layout params.
    return (ActivityOrderCommentBinding)ViewDataBinding.<ActivityOrderCommentBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_order_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (ActivityOrderCommentBinding)ViewDataBinding.<ActivityOrderCommentBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_order_comment, null, false, bindingComponent);
  }

  public static ActivityOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_order_comment without inflating it again.
    return (ActivityOrderCommentBinding)bind(bindingComponent, view, ttjk.yxy.com.ttjk.R.layout.activity_order_comment);
  }
}
