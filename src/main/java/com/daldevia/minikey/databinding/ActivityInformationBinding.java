/*
 * Abstract holder for the views of activity_information, filled in by a subclass that has already
 * located each view and the included title binding in the inflated tree. The constructor stores
 * those references in public fields for screen code to use. It then registers the title binding as
 * a child, so the data binding base class treats that binding as part of this one.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_information. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityInformationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout changePicBtn;
    @NonNull
    public final android.widget.ImageView infoCircleImgview;
    @NonNull
    public final android.widget.LinearLayout infoNameBtn;
    @NonNull
    public final android.widget.TextView infoNameTv;
    @NonNull
    public final android.widget.LinearLayout infoNicknameBtn;
    @NonNull
    public final android.widget.TextView infoNicknameTv;
    @NonNull
    public final android.widget.Button infoSaveBtn;
    @NonNull
    public final android.widget.LinearLayout infoSexBtn;
    @NonNull
    public final android.widget.TextView infoSexTv;
    @NonNull
    public final android.widget.TextView infoTelephoneTv;
    /**
     * Binding of the included title layout rather than a plain view; it keeps its own dirty state,
     * which the subclass checks and runs alongside this binding's.
     */
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    /**
     * Called only from the subclass, which passes views in this parameter order, not in the order
     * of their slots in the mapped array.
     */
    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changePicBtn
        , android.widget.ImageView infoCircleImgview
        , android.widget.LinearLayout infoNameBtn
        , android.widget.TextView infoNameTv
        , android.widget.LinearLayout infoNicknameBtn
        , android.widget.TextView infoNicknameTv
        , android.widget.Button infoSaveBtn
        , android.widget.LinearLayout infoSexBtn
        , android.widget.TextView infoSexTv
        , android.widget.TextView infoTelephoneTv
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        // Java requires the base constructor first; _localFieldCount is the number of observed
        // slots, and the subclass passes 1 for the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePicBtn = changePicBtn;
        this.infoCircleImgview = infoCircleImgview;
        this.infoNameBtn = infoNameBtn;
        this.infoNameTv = infoNameTv;
        this.infoNicknameBtn = infoNicknameBtn;
        this.infoNicknameTv = infoNicknameTv;
        this.infoSaveBtn = infoSaveBtn;
        this.infoSexBtn = infoSexBtn;
        this.infoSexTv = infoSexTv;
        this.infoTelephoneTv = infoTelephoneTv;
        this.layoutTitle = layoutTitle;
        // Links the included binding to this one as its container; it reads the field, so it has
        // to follow the assignment above.
        setContainedBinding(this.layoutTitle);
    }
}
