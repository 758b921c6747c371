package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_terms_order, the ticket orders, one tab per order status.
 */
public abstract class ActivityTermsOrderBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout layoutTab;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView lv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout layoutTab, View layoutTitle, RecyclerView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.layoutTitle = layoutTitle;
        this.lv = lv;
    }

    @NonNull
    public static ActivityTermsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsOrderBinding>inflateInternal(inflater, R.layout.activity_terms_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsOrderBinding>inflateInternal(inflater, R.layout.activity_terms_order, null, false, component);
    }

    public static ActivityTermsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_terms_order layout.
        return (ActivityTermsOrderBinding)bind(component, view, R.layout.activity_terms_order);
    }
}
