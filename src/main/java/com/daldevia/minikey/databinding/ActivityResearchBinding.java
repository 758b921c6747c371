/*
 * Base binding for the research screen: a subclass passes in eight view references, and the
 * constructor stores each one by position. They are two ImageView, three TextView, a Button, a
 * LinearLayout and an ExpandableListView. It links no nested binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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
    /**
     * This is typed as ExpandableListView, whose data comes through an ExpandableListAdapter.
     */
    @NonNull
    public final android.widget.ExpandableListView researchExplistview;
    @NonNull
    public final android.widget.TextView textviewRight;
    @NonNull
    public final android.widget.TextView topTitleTv;

    /**
     * The three TextView and two ImageView parameters share types, so a misordered call still
     * compiles but wires the wrong views. The order must match the caller's casts.
     */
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
}
