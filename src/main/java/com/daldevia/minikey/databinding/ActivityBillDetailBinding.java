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
 * Holds the views of activity_bill_detail. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView billFeeListview;
    @NonNull
    public final android.widget.TextView billHouseTv;
    @NonNull
    public final android.widget.TextView billMoneyTv;
    @NonNull
    public final android.widget.TextView billNoTv;
    @NonNull
    public final android.widget.TextView billStatusTv;
    @NonNull
    public final android.widget.TextView billTimeTv;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView billFeeListview
        , android.widget.TextView billHouseTv
        , android.widget.TextView billMoneyTv
        , android.widget.TextView billNoTv
        , android.widget.TextView billStatusTv
        , android.widget.TextView billTimeTv
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billFeeListview = billFeeListview;
        this.billHouseTv = billHouseTv;
        this.billMoneyTv = billMoneyTv;
        this.billNoTv = billNoTv;
        this.billStatusTv = billStatusTv;
        this.billTimeTv = billTimeTv;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, null, false, bindingComponent);
    }
    public static ActivityBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBillDetailBinding)bind(bindingComponent, view, R.layout.activity_bill_detail);
    }
}
