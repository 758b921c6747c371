/*
 * Holds one private preferences file, opened once by init and kept in a static field; put picks
 * the typed setter from the value's runtime class.
 */
package com.daldevia.minikey.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings store of the app (the privacy consent flag); init must run before put/get.
 */
public class SPUtils {

    private static final String NAME = "minikey_sp";
    /**
     * Stays null until init runs, so calling put or getBoolean first throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, null included, is stored as its String.valueOf text, so null becomes
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        // Returns false for a key never stored.
        return sp.getBoolean(key, false);
    }
}
