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
 * Holds the views of activity_research. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityResearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView imageShare;
    @NonNull
    public final android.widget.Button questionBtn;
    @NonNull
    public final android.widget.LinearLayout questionNoneLinear;
    @NonNull
    public final android.widget.TextView questionTitleTv;
    @NonNull
    public final android.widget.ExpandableListView researchExplistview;
    @NonNull
    public final android.widget.TextView textviewRight;
    @NonNull
    public final android.widget.TextView topTitleTv;

    protected ActivityResearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.ImageView imageShare
        , android.widget.Button questionBtn
        , android.widget.LinearLayout questionNoneLinear
        , android.widget.TextView questionTitleTv
        , android.widget.ExpandableListView researchExplistview
        , android.widget.TextView textviewRight
        , android.widget.TextView topTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.imageShare = imageShare;
        this.questionBtn = questionBtn;
        this.questionNoneLinear = questionNoneLinear;
        this.questionTitleTv = questionTitleTv;
        this.researchExplistview = researchExplistview;
        this.textviewRight = textviewRight;
        this.topTitleTv = topTitleTv;
    }

    @NonNull
    public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityResearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_research, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityResearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_research, null, false, bindingComponent);
    }
    public static ActivityResearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityResearchBinding)bind(bindingComponent, view, R.layout.activity_research);
    }
}
