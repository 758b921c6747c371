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
 * Base binding for layout item_collection, a collected provider with its hire and cancel buttons.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnHire;
    @NonNull
    public final ImageView ivProImg;
    @NonNull
    public final TextView tvGtsf;
    @NonNull
    public final TextView tvProLeimu;
    @NonNull
    public final TextView tvProLeixing;
    @NonNull
    public final TextView tvProName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnHire, ImageView ivProImg, TextView tvGtsf,
            TextView tvProLeimu, TextView tvProLeixing, TextView tvProName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnHire = btnHire;
        this.ivProImg = ivProImg;
        this.tvGtsf = tvGtsf;
        this.tvProLeimu = tvProLeimu;
        this.tvProLeixing = tvProLeixing;
        this.tvProName = tvProName;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, null, false, component);
    }

    public static ItemCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_collection layout.
        return (ItemCollectionBinding)bind(component, view, R.layout.item_collection);
    }
}
