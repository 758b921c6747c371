/*
 * Exposes one screen's face image view and its included title bar binding as public final fields,
 * filled once by the subclass constructor.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_face_info. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFaceInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView faceImg;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityFaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView faceImg
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImg = faceImg;
        this.layoutTitle = layoutTitle;
        // Registers the title binding as contained right after assigning it, so the field already
        // holds its value when registered.
        setContainedBinding(this.layoutTitle);
    }
}
