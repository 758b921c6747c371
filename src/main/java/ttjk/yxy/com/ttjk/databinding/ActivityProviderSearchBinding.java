/*
 * Exposes the views of the activity_provider_search layout as public final fields. These include a
 * drawer root, a top bar with back, search and qrcode controls and an EditText, a tab row of text
 * views, filter and order text views, and a RecyclerView. It also exposes layoutSetting, the
 * binding of an included layout. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, which picks the concrete subclass; that subclass passes the found views
 * to the protected constructor. Unlike the plain view fields, layoutSetting is registered as a
 * contained binding, so its updates are tied to this binding.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ActivityProviderSearchBinding extends ViewDataBinding {
    
    
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnFilter;
    @NonNull
    public final TextView btnOrder;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final TextView distance;
    /**
     * Holds the layout's root view; the subclass passes slot 0, the root, here.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView evaluate;
    @NonNull
    public final LinearLayout homeMenuItem;
    /**
     * A nested binding rather than a View. The views inside the included layout are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutSearchSettingBinding layoutSetting;
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ImageView qrcode;
    /**
     * The list view; its adapter and layout manager are not set by this binding.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView synthesize;
    @NonNull
    public final TextView totalService;
  /**
   * Stores each view found by the subclass. Unlike the other fields, the layoutSetting binding is
   * also linked to this one.
   */
  protected ActivityProviderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnFilter, TextView btnOrder, ImageView btnSearch, TextView distance, DrawerLayout drawerLayout, EditText editText, TextView evaluate, LinearLayout homeMenuItem, LayoutSearchSettingBinding layoutSetting, LinearLayout layoutTab, LinearLayout layoutTop, ImageView qrcode, RecyclerView rv, TextView synthesize, TextView totalService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnOrder = btnOrder;
    this.btnSearch = btnSearch;
    this.distance = distance;
    this.drawerLayout = drawerLayout;
    this.editText = editText;
    this.evaluate = evaluate;
    this.homeMenuItem = homeMenuItem;
    this.layoutSetting = layoutSetting;
    // Must run after the field is set. It links the child binding to this parent, so the child's
    // rebinds run through the parent's pass.
    setContainedBinding(this.layoutSetting);
    this.layoutTab = layoutTab;
    this.layoutTop = layoutTop;
    this.qrcode = qrcode;
    this.rv = rv;
    this.synthesize = synthesize;
    this.totalService = totalService;
  }
  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_provider_search through inflateInternal. The cast holds because
   * that layout maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityProviderSearchBinding)ViewDataBinding.<ActivityProviderSearchBinding>inflateInternal(inflater, R.layout.activity_provider_search, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Like the one-argument form, but with a caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityProviderSearchBinding)ViewDataBinding.<ActivityProviderSearchBinding>inflateInternal(inflater, R.layout.activity_provider_search, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_provider_search, using the default component.
   */
  public static ActivityProviderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the layout id so the binding returned for the view matches this layout.
   */
  @Deprecated
  public static ActivityProviderSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityProviderSearchBinding)bind(bindingComponent, view, R.layout.activity_provider_search);
  }
}
