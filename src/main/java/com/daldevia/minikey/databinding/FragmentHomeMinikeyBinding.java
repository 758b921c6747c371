/*
 * Gives typed, final access to the views of the fragment_home_minikey layout: a ViewPager with an
 * Indicator view and a FrameLayout, several LinearLayout containers, and a number of image and
 * text views. The protected constructor receives each view from a subclass and stores it. The
 * static inflate and bind methods create a binding for that layout or attach one to an existing
 * view. The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated overloads, which do the work.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

public abstract class FragmentHomeMinikeyBinding extends ViewDataBinding {
  /**
   * A support-library ViewPager. This class sets no adapter on it, so page content is left to
   * whatever code holds the binding.
   */
  @NonNull
  public final android.support.v4.view.ViewPager banner;
  @NonNull
  public final android.widget.TextView btnBack;
  @NonNull
  public final android.widget.LinearLayout btnContactProperty;
  @NonNull
  public final android.widget.LinearLayout btnInvestigation;
  @NonNull
  public final android.widget.LinearLayout btnKeyShare;
  @NonNull
  public final android.widget.LinearLayout btnMeProperty;
  @NonNull
  public final android.widget.LinearLayout btnMonitor;
  @NonNull
  public final android.widget.LinearLayout btnPayment;
  @NonNull
  public final android.widget.LinearLayout btnRepair;
  @NonNull
  public final android.widget.LinearLayout btnVisitorRecord;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView imageView4;
  /**
   * The one field whose type is not a platform or support-library widget. Like every other field
   * here, it is declared non-null.
   */
  @NonNull
  public final com.alnevex.me.view.Indicator indicator;
  @NonNull
  public final android.widget.ImageView ivCommunity;
  @NonNull
  public final android.widget.FrameLayout layoutBannerTop;
  @NonNull
  public final android.widget.ImageView paymentImages;
  /**
   * paymentImages and paymentImagess are separate ImageView fields, each set from its own
   * constructor argument.
   */
  @NonNull
  public final android.widget.ImageView paymentImagess;
  @NonNull
  public final android.widget.ImageView researchImage;
  @NonNull
  public final android.widget.ImageView researchImages;
  @NonNull
  public final android.widget.TextView tvCommunity;
  @NonNull
  public final android.widget.TextView tvContactProperty;
  @NonNull
  public final android.widget.TextView tvInvestigation;
  @NonNull
  public final android.widget.TextView tvMeProperty;
  @NonNull
  public final android.widget.TextView tvMonitor;
  @NonNull
  public final android.widget.TextView tvNotice;
  @NonNull
  public final android.widget.TextView tvPayment;
  @NonNull
  public final android.widget.TextView tvRepair;
  @NonNull
  public final android.widget.TextView tvVisitorRecord;
  /**
   * All 28 views arrive in one argument list, in the same order as the fields are declared.
   * Because every field is final, a subclass must supply each view here and cannot replace it
   * later.
   */
  protected FragmentHomeMinikeyBinding(Object _bindingComponent, View _root, int localFieldCount, android.support.v4.view.ViewPager banner
      , android.widget.TextView btnBack, android.widget.LinearLayout btnContactProperty, android.widget.LinearLayout btnInvestigation
      , android.widget.LinearLayout btnKeyShare, android.widget.LinearLayout btnMeProperty, android.widget.LinearLayout btnMonitor
      , android.widget.LinearLayout btnPayment, android.widget.LinearLayout btnRepair, android.widget.LinearLayout btnVisitorRecord
      , android.widget.ImageView imageView, android.widget.ImageView imageView4, com.alnevex.me.view.Indicator indicator
      , android.widget.ImageView ivCommunity, android.widget.FrameLayout layoutBannerTop, android.widget.ImageView paymentImages
      , android.widget.ImageView paymentImagess, android.widget.ImageView researchImage, android.widget.ImageView researchImages
      , android.widget.TextView tvCommunity, android.widget.TextView tvContactProperty, android.widget.TextView tvInvestigation
      , android.widget.TextView tvMeProperty, android.widget.TextView tvMonitor, android.widget.TextView tvNotice
      , android.widget.TextView tvPayment, android.widget.TextView tvRepair, android.widget.TextView tvVisitorRecord
      ) {
    // The base class receives the root view and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, localFieldCount);
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnContactProperty = btnContactProperty;
    this.btnInvestigation = btnInvestigation;
    this.btnKeyShare = btnKeyShare;
    this.btnMeProperty = btnMeProperty;
    this.btnMonitor = btnMonitor;
    this.btnPayment = btnPayment;
    this.btnRepair = btnRepair;
    this.btnVisitorRecord = btnVisitorRecord;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.indicator = indicator;
    this.ivCommunity = ivCommunity;
    this.layoutBannerTop = layoutBannerTop;
    this.paymentImages = paymentImages;
    this.paymentImagess = paymentImagess;
    this.researchImage = researchImage;
    this.researchImages = researchImages;
    this.tvCommunity = tvCommunity;
    this.tvContactProperty = tvContactProperty;
    this.tvInvestigation = tvInvestigation;
    this.tvMeProperty = tvMeProperty;
    this.tvMonitor = tvMonitor;
    this.tvNotice = tvNotice;
    this.tvPayment = tvPayment;
    this.tvRepair = tvRepair;
    this.tvVisitorRecord = tvVisitorRecord;
  }
  @NonNull
  public static FragmentHomeMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it supplies apply to the inflated views.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. The cast relies on the runtime creating this class's
    // concrete subclass for fragment_home_minikey.
    return (FragmentHomeMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_minikey, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentHomeMinikeyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeMinikeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root view gets no layout parameters from a parent
    // and stays detached until the caller adds it.
    return (FragmentHomeMinikeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_minikey, null, false, component);
  }
  public static FragmentHomeMinikeyBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeMinikeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the view's layout matches fragment_home_minikey.
    return (FragmentHomeMinikeyBinding)bind(component, view, R.layout.fragment_home_minikey);
  }
}
