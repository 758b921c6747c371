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

/**
 * Base binding for layout activity_image_delogad, the full screen advertising image with its close button.
 */
public abstract class ActivityImageDelogadBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;
    @NonNull
    public final ImageView ivImage;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityImageDelogadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivImage = ivImage;
    }

    @NonNull
    public static ActivityImageDelogadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageDelogadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageDelogadBinding>inflateInternal(inflater, R.layout.activity_image_delogad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageDelogadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageDelogadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageDelogadBinding>inflateInternal(inflater, R.layout.activity_image_delogad, null, false, component);
    }

    public static ActivityImageDelogadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageDelogadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_image_delogad layout.
        return (ActivityImageDelogadBinding)bind(component, view, R.layout.activity_image_delogad);
    }
}
