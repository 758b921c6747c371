/*
 * Static helpers: openBrower opens a URL with the ACTION_VIEW intent, and isWeixinAvilible answers
 * true for every context without checking.
 */
package com.daldevia.minikey.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {
    public static void openBrower(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    public static boolean isWeixinAvilible(Context context) {
        return true;
    }
}
