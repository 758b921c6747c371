/*
 * Holds typed references to the views of activity_certify_steps1: community and house building
 * pickers with their name labels, name and telephone inputs, three checkboxes, three linear
 * layouts, one extra label and a next button. The subclass finds all fifteen views in the inflated
 * tree and passes them to the constructor, which only stores them. There is no include, so no
 * contained binding is registered.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_certify_steps1. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCertifySteps1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText certifyNameEt;
    @NonNull
    public final android.widget.Button certifyNextBtn;
    @NonNull
    public final android.widget.EditText certifyTelephoneEt;
    @NonNull
    public final android.widget.CheckBox checkbox1;
    @NonNull
    public final android.widget.CheckBox checkbox2;
    @NonNull
    public final android.widget.CheckBox checkbox3;
    /**
     * Typed as LinearLayout, not Button, despite its name, so callers get only LinearLayout and
     * View methods on it.
     */
    @NonNull
    public final android.widget.LinearLayout communityChoiceBtn;
    @NonNull
    public final android.widget.TextView communityNameTv;
    /**
     * Also a LinearLayout rather than a Button.
     */
    @NonNull
    public final android.widget.LinearLayout houseBuildingChoiceBtn;
    @NonNull
    public final android.widget.TextView houseBuildingNameTv;
    @NonNull
    public final android.widget.LinearLayout linearLayoutOne;
    @NonNull
    public final android.widget.LinearLayout linearLayoutThree;
    @NonNull
    public final android.widget.LinearLayout linearLayoutTwo;
    /**
     * telephoneEt is a TextView; the EditText for the telephone number is certifyTelephoneEt.
     */
    @NonNull
    public final android.widget.TextView telephoneEt;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Parameters follow alphabetical field order, which is why linearLayoutThree comes before
     * linearLayoutTwo.
     */
    protected ActivityCertifySteps1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText certifyNameEt
        , android.widget.Button certifyNextBtn
        , android.widget.EditText certifyTelephoneEt
        , android.widget.CheckBox checkbox1
        , android.widget.CheckBox checkbox2
        , android.widget.CheckBox checkbox3
        , android.widget.LinearLayout communityChoiceBtn
        , android.widget.TextView communityNameTv
        , android.widget.LinearLayout houseBuildingChoiceBtn
        , android.widget.TextView houseBuildingNameTv
        , android.widget.LinearLayout linearLayoutOne
        , android.widget.LinearLayout linearLayoutThree
        , android.widget.LinearLayout linearLayoutTwo
        , android.widget.TextView telephoneEt
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certifyNameEt = certifyNameEt;
        this.certifyNextBtn = certifyNextBtn;
        this.certifyTelephoneEt = certifyTelephoneEt;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.communityChoiceBtn = communityChoiceBtn;
        this.communityNameTv = communityNameTv;
        this.houseBuildingChoiceBtn = houseBuildingChoiceBtn;
        this.houseBuildingNameTv = houseBuildingNameTv;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutTwo = linearLayoutTwo;
        this.telephoneEt = telephoneEt;
        this.textView2 = textView2;
    }
}
