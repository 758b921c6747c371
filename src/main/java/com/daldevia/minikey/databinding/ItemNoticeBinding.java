/*
 * Exposes the title, time and summary text views of the notice item. Static factories inflate
 * R.layout.item_notice through the data binding library, which creates the concrete binding and
 * returns it as this type.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

/**
 * Holds the views of item_notice. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in field-name order, and the generated subclass picks the matching array slot
     * for each. If this argument order changes, the subclass must change with it.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSummary
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component registered with DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
}
