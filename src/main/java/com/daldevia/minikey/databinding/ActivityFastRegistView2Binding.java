/*
 * Gives callers typed access to the second form page's registAuthcodeEt and registPwdEt fields,
 * its registFinishBtn, and its sendAuthcodeBtn, which is the app's own CountdownButton rather than
 * a platform widget.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the views of activity_fast_regist_view2. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class ActivityFastRegistView2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText registAuthcodeEt;
    @NonNull
    public final android.widget.Button registFinishBtn;
    @NonNull
    public final android.widget.EditText registPwdEt;
    @NonNull
    public final com.daldevia.minikey.widget.CountdownButton sendAuthcodeBtn;

    /**
     * Parameters arrive in alphabetical field order, which the subclass must follow when it casts
     * its slot array.
     */
    protected ActivityFastRegistView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText registAuthcodeEt
        , android.widget.Button registFinishBtn
        , android.widget.EditText registPwdEt
        , com.daldevia.minikey.widget.CountdownButton sendAuthcodeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registAuthcodeEt = registAuthcodeEt;
        this.registFinishBtn = registFinishBtn;
        this.registPwdEt = registPwdEt;
        this.sendAuthcodeBtn = sendAuthcodeBtn;
    }
}
