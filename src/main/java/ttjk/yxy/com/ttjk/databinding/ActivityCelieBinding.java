package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout activity_celie, the privacy policy text.
 */
public abstract class ActivityCelieBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvContent;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityCelieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityCelieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCelieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCelieBinding>inflateInternal(inflater, R.layout.activity_celie, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCelieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCelieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCelieBinding>inflateInternal(inflater, R.layout.activity_celie, null, false, component);
    }

    public static ActivityCelieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCelieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_celie layout.
        return (ActivityCelieBinding)bind(component, view, R.layout.activity_celie);
    }
}
