/*
 * Thin wrappers over android.util.Log, one per level. Every method checks the constant flag first,
 * so while LOG_ENABLE is false all calls do nothing.
 */
package com.daldevia.jpush;

import android.util.Log;

public class Logger {
    /**
     * Compile-time constant; setting it to true routes all five methods to android.util.Log.
     */
    private static final boolean LOG_ENABLE = false;

    public static void d(String tag, String meg) {
        if (LOG_ENABLE) {
            Log.d(tag, meg);
        }
    }

    public static void i(String tag, String meg) {
        if (LOG_ENABLE) {
            Log.i(tag, meg);
        }
    }

    public static void w(String tag, String meg) {
        if (LOG_ENABLE) {
            Log.w(tag, meg);
        }
    }

    public static void v(String tag, String meg) {
        if (LOG_ENABLE) {
            Log.v(tag, meg);
        }
    }

    public static void e(String tag, String meg) {
        if (LOG_ENABLE) {
            Log.e(tag, meg);
        }
    }
}
