/*
 * Gives typed access to the views of the item_terms_business layout: one RoundImageView and three
 * TextViews, each held in a final field. An instance comes either from inflating that layout
 * through a static inflate overload or from wrapping an already inflated view with bind. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * its deprecated counterpart, and only those deprecated variants pass the layout id to
 * ViewDataBinding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.me.util.RoundImageView;

import ttjk.yxy.com.ttjk.R;

public abstract class ItemTermsBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView riImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order rather than layout order, because the subclass picks each one
   * out of its mapped array. The parent constructor keeps only the component, the root and the
   * number of observed fields.
   */
  protected ItemTermsBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView riImage, TextView tvPrice, TextView tvServiceTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riImage = riImage;
    this.tvPrice = tvPrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTermsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the new
   * row, which stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemTermsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTermsBusinessBinding>inflateInternal(inflater, R.layout.item_terms_business, root, attachToRoot, component);
  }

  /**
   * A null parent means the layout's root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemTermsBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermsBusinessBinding>inflateInternal(inflater, R.layout.item_terms_business, null, false, component);
  }

  public static ItemTermsBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermsBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTermsBusinessBinding)bind(component, view, R.layout.item_terms_business);
  }
}
