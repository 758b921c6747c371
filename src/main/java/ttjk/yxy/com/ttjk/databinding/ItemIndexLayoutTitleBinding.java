/*
 * Base binding that holds the title text view of item_index_layout_title and inflates that layout
 * into a binding. Both inflate overloads end in inflateInternal with
 * R.layout.item_index_layout_title; the three-argument overload passes the default binding
 * component.
 */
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
 * Base binding for layout item_index_layout_title, an index letter of the city index.
 */
public abstract class ItemIndexLayoutTitleBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found in the inflated tree.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemIndexLayoutTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemIndexLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndexLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, and inflateInternal inflates this layout id and
        // builds its binding, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemIndexLayoutTitleBinding>inflateInternal(inflater, R.layout.item_index_layout_title, root, attachToRoot, component);
    }
}
