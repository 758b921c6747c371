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

    /**
     * The banner TermsActivity fills from the business image and makes clickable.
     */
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
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTermsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides what inflateInternal builds. With attachToRoot false, a caller
        // such as TermsActivity can add the root itself as a list header.
        return ViewDataBinding.<LayoutTermsTopBinding>inflateInternal(inflater, R.layout.layout_terms_top, root, attachToRoot, component);
    }
}
