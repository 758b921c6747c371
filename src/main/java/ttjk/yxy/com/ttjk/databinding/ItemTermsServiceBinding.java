/*
 * Gives typed access to four views of the item_terms_service layout: one ImageView and three
 * TextViews. A caller either inflates the layout through a static inflate overload or wraps an
 * already inflated view with bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants. Those deprecated
 * variants pass R.layout.item_terms_service to ViewDataBinding.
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
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ItemTermsServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Views are passed in field-name order because the subclass picks them from its mapped array.
   * The parent keeps only the component, the root and the observed-field count.
   */
  protected ItemTermsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDesc, TextView tvPrice, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static ItemTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTermsServiceBinding>inflateInternal(inflater, R.layout.item_terms_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermsServiceBinding>inflateInternal(inflater, R.layout.item_terms_service, null, false, component);
  }

  public static ItemTermsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTermsServiceBinding)bind(component, view, R.layout.item_terms_service);
  }
}
