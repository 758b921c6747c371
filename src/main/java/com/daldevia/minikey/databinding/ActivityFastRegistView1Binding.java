package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_fast_regist_view1. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistView1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button registNextBtn;
    @NonNull
    public final android.widget.EditText registTeleEt;

    /**
     * The button arrives before the edit text here, although the id table gives the edit text slot
     * 1 and the button slot 2.
     */
    protected ActivityFastRegistView1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button registNextBtn
        , android.widget.EditText registTeleEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registNextBtn = registNextBtn;
        this.registTeleEt = registTeleEt;
    }
}
