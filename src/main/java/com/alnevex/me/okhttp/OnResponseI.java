/*
 * Callback contract for an HTTP call: onPre before sending, then onSuccess, onFail or onNetError.
 */
package com.alnevex.me.okhttp;

import okhttp3.Call;
import okhttp3.Callback;

public interface OnResponseI {

    public void onPre(Call call);
    public void onFail(String message, int code, String desc);
    public void onSuccess(String json, String message, Call call);

    public void onNetError(Call call, String errMessage, Callback callback);
}
