package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_terms_service_detail, the detail of a ticket service and the choice of its sub-service.
 */
public abstract class ActivityTermsServiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final LinearLayout btnService;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final LinearLayout layoutImage;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsServiceDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCommit, LinearLayout btnService, ImageView ivService,
            LinearLayout layoutImage, View layoutTitle, TextView tvDesc, TextView tvPrice,
            TextView tvService, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnService = btnService;
        this.ivService = ivService;
        this.layoutImage = layoutImage;
        this.layoutTitle = layoutTitle;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityTermsServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServiceDetailBinding>inflateInternal(inflater, R.layout.activity_terms_service_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServiceDetailBinding>inflateInternal(inflater, R.layout.activity_terms_service_detail, null, false, component);
    }

    public static ActivityTermsServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_terms_service_detail layout.
        return (ActivityTermsServiceDetailBinding)bind(component, view, R.layout.activity_terms_service_detail);
    }
}
