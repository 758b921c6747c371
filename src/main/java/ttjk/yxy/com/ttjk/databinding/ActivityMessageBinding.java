/*
 * Exposes the title view and RecyclerView of the activity_message layout as final fields. The
 * static inflate and bind factories pass the layout id to ViewDataBinding and get back a subclass
 * instance whose constructor sets both fields. There are no binding variables, so callers only
 * read the fields.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;
  @NonNull
  public final RecyclerView rv;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the returned tree is not added to root; root only supplies layout
    // params.
    return (ActivityMessageBinding)ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ActivityMessageBinding)ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, ttjk.yxy.com.ttjk.R.layout.activity_message, null, false, bindingComponent);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_message instead of inflating a new tree.
    return (ActivityMessageBinding)bind(bindingComponent, view, ttjk.yxy.com.ttjk.R.layout.activity_message);
  }
}
