/*
 * Implements every OnResponseI method as an empty body, so subclasses override only the callbacks
 * they need, although it declares no abstract method.
 */
package com.alnevex.me.okhttp;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class OnSimpleResponse implements OnResponseI {


    @Override
    public void onPre(Call call) {

    }

    @Override
    public void onFail(String message, int code, String desc) {

    }

    @Override
    public void onSuccess(String json, String message, Call call) {

    }

    @Override
    public void onNetError(Call call, String errMessage, Callback callback) {

    }
}
