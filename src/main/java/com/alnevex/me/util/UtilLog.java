/*
 * Writes debug logs through android.util.Log, and nothing is logged unless the static isDebug flag
 * is set. Most tags are built by prefixing ME, while v uses TAG by default. Objects are serialized
 * with Gson before logging. v(tag, info) prints a timestamp separator line when more than a second
 * has passed since the previous v call.
 */
package com.alnevex.me.util;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

public class UtilLog {
    public final static String TAG = "App==";
    public static boolean isDebug = false;

    public static void method(String info) {
        if (isDebug) {
            if (info != null) {
                Log.v(ME + "method", info);
            }
        }
    }

    public static void url(String info) {
        if (isDebug) {
            if (info != null) {
                Log.v(ME + "urll==", info);
            }
        }
    }

    public static void url(Object info) {
        if (isDebug) {
            Log.v(ME + "urll==", new Gson().toJson(info));
        }
    }

    public static void urle(String info) {
        if (isDebug) {
            if (info != null) {
                Log.e(ME + "urll", info);
            }
        }
    }
    /**使用sout替换System.out.println
     */
    public static void sout(Object info) {
        if (isDebug) {
            Log.d(ME + "sout", new Gson().toJson(info));
        }
    }
    /**使用sout(Bundle bundle)替换System.out.println
     */
    public static void sout(Bundle bundle) {
        if (isDebug) {
            if (bundle == null) {
                sout("bundle==null");
            } else {
                for (String key : bundle.keySet()) {
                    // Each entry goes through sout(Object), so the line is Gson-encoded as a JSON
                    // string, with quotes and escapes included.
                    sout("key==" + key + ",value==" + bundle.get(key));
                }
            }
        }
    }

    public static void v(String info) {
        v(TAG, info);
    }

    public static void v(Object info) {
        // The Gson conversion runs before v checks isDebug, so it still takes time when logging is
        // off.
        v(TAG, new Gson().toJson(info));
    }

    public static void v(String tag, String info) {
        if (isDebug) {
            final long now = System.currentTimeMillis();
            if (now - lastLogTimeStamp > 1000) {
                Log.v(tag, "--------------------------------------" + UtilDate.getCurrentTime("HH:mm:ss") + "------------------------------------------");
            }
            // The timestamp updates on every call, so calls less than a second apart never print a
            // separator, however long they continue.
            lastLogTimeStamp = now;
            Log.v(tag, info);
        }
    }

    public static String ME = "me";
    private static long lastLogTimeStamp = 0;
}
