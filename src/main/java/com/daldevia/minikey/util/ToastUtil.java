/*
 * Static helpers that show a toast with the given text for the short or the long duration, using
 * any Context.
 */
package com.daldevia.minikey.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void setShortToast(Context activity, String content) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
    }

    public static void setLongToast(Context activity, String content) {
        Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
    }
}
