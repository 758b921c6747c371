/*
 * A MeVmObserver whose onSuccess does nothing, for callers that only need its other callbacks.
 * onPre returns true unless setCancelPre(true) was called, and setCancelPre returns the observer
 * so calls can be chained.
 */
package com.alnevex.me.mvvm;

import okhttp3.Call;

public class SimpleObserver<T> extends MeVmObserver<T> {
    private boolean isCancelPre;

    @Override
    public void onSuccess(T t, String info, int code, String methodName, Object object) {

    }

    @Override
    public boolean onPre(Call call) {
        return !isCancelPre;
    }

    public MeVmObserver<T> setCancelPre(boolean cancelPre) {
        isCancelPre = cancelPre;
        return this;
    }
}
