/*
 * Holds the activity_certify screen's two included bindings: the title bar and the first step's
 * content. The constructor registers each one as a contained binding, so both are rebound along
 * with this one.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_certify. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityCertifyBinding extends ViewDataBinding {

    @NonNull
    public final com.daldevia.minikey.databinding.ActivityCertifySteps1Binding layoutContent;
    @NonNull
    public final com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle;

    /**
     * Content comes before title because the parameters follow alphabetical order. Each one is
     * registered right after its field is assigned.
     */
    protected ActivityCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldevia.minikey.databinding.ActivityCertifySteps1Binding layoutContent
        , com.daldevia.minikey.databinding.BackTopLayoutBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        setContainedBinding(this.layoutContent);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }
}
