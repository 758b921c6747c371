package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_terms_refund, the refund request form of a ticket order.
 */
public abstract class ActivityTermsRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvAmount;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etRemark, View layoutTitle, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etRemark = etRemark;
        this.layoutTitle = layoutTitle;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static ActivityTermsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsRefundBinding>inflateInternal(inflater, R.layout.activity_terms_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsRefundBinding>inflateInternal(inflater, R.layout.activity_terms_refund, null, false, component);
    }

    public static ActivityTermsRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_terms_refund layout.
        return (ActivityTermsRefundBinding)bind(component, view, R.layout.activity_terms_refund);
    }
}
