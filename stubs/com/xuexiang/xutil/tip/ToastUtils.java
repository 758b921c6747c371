/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/** Short toasts, from any thread. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
