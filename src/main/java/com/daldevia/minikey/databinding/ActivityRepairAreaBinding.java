/*
 * Base binding for the repair request screen: a subclass passes in eighteen view references, and
 * the constructor stores each one by position. Among them are two EditText fields, a GridView, a
 * Button and three plain View references. It links no nested binding.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_repair_area. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityRepairAreaBinding extends ViewDataBinding {

    /**
     * This is an ImageView rather than a button type, and this class attaches no listener to it.
     */
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.Button buttonCommit;
    @NonNull
    public final android.widget.EditText editTextContent;
    @NonNull
    public final android.widget.EditText editTextDescEt;
    @NonNull
    public final android.view.View line05;
    /**
     * linearLayout3, linearLayout4 and linearLayout5 are numbered, not ordered: their slots in the
     * subclass are 7, 13 and 9.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRepairType;
    @NonNull
    public final android.widget.GridView noScrollgridview1;
    @NonNull
    public final android.widget.RelativeLayout realitivelayoutSelectAddress;
    @NonNull
    public final android.widget.TextView repairOrderBtn;
    @NonNull
    public final android.widget.TextView repairText;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView topTitleTv;
    @NonNull
    public final android.widget.TextView tvFloorAddress;
    /**
     * viewLine, viewLine2 and line05 are the three fields typed only as View, so callers can rely
     * on nothing beyond View for them.
     */
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLine2;

    /**
     * With five TextView, four LinearLayout, three View and two EditText parameters, a misordered
     * call still compiles but binds fields to the wrong views. The order must therefore match the
     * subclass's casts exactly.
     */
    protected ActivityRepairAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.Button buttonCommit
        , android.widget.EditText editTextContent
        , android.widget.EditText editTextDescEt
        , android.view.View line05
        , android.widget.LinearLayout linearLayout3
        , android.widget.LinearLayout linearLayout4
        , android.widget.LinearLayout linearLayout5
        , android.widget.LinearLayout linearLayoutRepairType
        , android.widget.GridView noScrollgridview1
        , android.widget.RelativeLayout realitivelayoutSelectAddress
        , android.widget.TextView repairOrderBtn
        , android.widget.TextView repairText
        , android.widget.TextView text2
        , android.widget.TextView topTitleTv
        , android.widget.TextView tvFloorAddress
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.buttonCommit = buttonCommit;
        this.editTextContent = editTextContent;
        this.editTextDescEt = editTextDescEt;
        this.line05 = line05;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayoutRepairType = linearLayoutRepairType;
        this.noScrollgridview1 = noScrollgridview1;
        this.realitivelayoutSelectAddress = realitivelayoutSelectAddress;
        this.repairOrderBtn = repairOrderBtn;
        this.repairText = repairText;
        this.text2 = text2;
        this.topTitleTv = topTitleTv;
        this.tvFloorAddress = tvFloorAddress;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
}
