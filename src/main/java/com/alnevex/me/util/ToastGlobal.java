/*
 * Shows short toasts through one lazily created, process-wide Toast, so a new message replaces the
 * text of the current toast instead of queuing another. The shared instance is built with
 * double-checked locking.
 */
package com.alnevex.me.util;

import android.content.Context;
import android.widget.Toast;

import com.alnevex.me.common.MeActivityManager;

public class ToastGlobal {

    private static ToastGlobal userGloble;

    public static ToastGlobal get() {
        if (userGloble == null) {

            synchronized (ToastGlobal.class) {
                if (userGloble == null) {
                    userGloble = new ToastGlobal();
                }
            }
        }
        return userGloble;
    }

    private Toast toast;

    private ToastGlobal() {
    }

    public void showToast(String msg) {
        // Only this overload filters messages through UtilString.isEmpty; the Context overload
        // shows any text.
        if (UtilString.isEmpty(msg)) return;

        showToast(MeActivityManager.getInstance().currentActivity(), msg);
    }

    public void showToast(Context context, String msg) {
        // A null context shows nothing and leaves any existing Toast untouched.
        if (context == null) return;

        // The application Context of the first Context passed is kept for the life of the shared Toast.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
