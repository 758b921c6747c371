package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_face_regist. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFaceRegistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView faceImg;

    /**
     * This takes only face_img. With no included layout, there is nothing to register as
     * contained.
     */
    protected ActivityFaceRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView faceImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImg = faceImg;
    }
}
