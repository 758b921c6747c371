/*
 * Base type for the activity_add_device binding; the subclass hands it the mapped add button and
 * title bar, which it keeps as public fields.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_add_device. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ktAddBtn;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ktAddBtn
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ktAddBtn = ktAddBtn;
        this.layoutTitle = layoutTitle;
        // Registers the title binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutTitle);
    }
}
