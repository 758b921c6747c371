/*
 * HTTP response handler that ignores the response contents and shows a fixed toast message, if one
 * was given, through the global ToastGlobal instance.
 */
package com.alnevex.me.interfac;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.ToastGlobal;

public class OnToastResponse<T> extends OnHttpResponse<T> {
    public String toastString;

    public OnToastResponse(String msg) {
        this.toastString = msg;
    }

    @Override
    public void onResponse(T data, String message, int code, String nativeResponse) {
        if (this.toastString != null) {
            ToastGlobal.get().showToast(this.toastString);
        }
    }
}
