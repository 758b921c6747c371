package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.view.AutoScaleTextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout tv80_blue_stroke: one final field per view with an id.
 */
public abstract class Tv80BlueStrokeBinding extends ViewDataBinding {

    /**
     * The layout's one view with an id.
     */
    @NonNull
    public final AutoScaleTextView tv;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected Tv80BlueStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoScaleTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static Tv80BlueStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Tv80BlueStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root comes back unattached and the caller must add it to a
        // parent.
        return ViewDataBinding.<Tv80BlueStrokeBinding>inflateInternal(inflater, R.layout.tv80_blue_stroke, root, attachToRoot, component);
    }
}
