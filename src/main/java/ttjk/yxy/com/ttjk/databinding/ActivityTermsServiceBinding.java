package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_terms_service, the services of a ticket category.
 */
public abstract class ActivityTermsServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, null, false, component);
    }

    public static ActivityTermsServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_terms_service layout.
        return (ActivityTermsServiceBinding)bind(component, view, R.layout.activity_terms_service);
    }
}
