package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout layout_terms_top, the top of the ticket page: its banner image.
 */
public abstract class LayoutTermsTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected LayoutTermsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    @NonNull
    public static LayoutTermsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTermsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTermsTopBinding>inflateInternal(inflater, R.layout.layout_terms_top, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTermsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTermsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTermsTopBinding>inflateInternal(inflater, R.layout.layout_terms_top, null, false, component);
    }

    public static LayoutTermsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTermsTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_terms_top layout.
        return (LayoutTermsTopBinding)bind(component, view, R.layout.layout_terms_top);
    }
}
