package com.alnevex.me.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value settings in two places: "share" is the SharedPreferences file that lasts across starts,
 * "local" is memory for the running process. Objects are stored in the file as JSON text and
 * strings as they are.
 */
public class UnitSharedPre {

    public static final String SHARE_NAME = "me_share";

    /**
     * Created on first use, one per process.
     */
    private static UnitSharedPre instance;

    /**
     * Only read and written under the instance lock, through setLocal and getLocal.
     */
    private final Map<String, Object> local = new HashMap<>();

    public static UnitSharedPre getInstance() {
        if (instance == null) {
            synchronized (UnitSharedPre.class) {
                if (instance == null) {
                    instance = new UnitSharedPre();
                }
            }
        }
        return instance;
    }

    private UnitSharedPre() {
    }

    /**
     * The stored text, or null when the key was never set.
     */
    public String getShare(Context context, String key) {
        // Objects saved by setShare come back as their JSON text; turning it back is up to the
        // caller.
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public void setShare(Context context, String key, Object value) {
        // Strings are stored unchanged rather than as JSON, so they read back without quotes.
        String text = value == null || value instanceof String ? (String) value : GsonUtil.GsonString(value);
        // apply writes to disk in the background; getShare sees the value at once.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit().putString(key, text).apply();
    }

    public synchronized void setLocal(String key, Object value) {
        local.put(key, value);
    }

    public synchronized Object getLocal(String key) {
        return local.get(key);
    }

    public void setLocalAndShare(Context context, String key, Object value) {
        // The memory copy keeps the object itself; the file gets its text form.
        setLocal(key, value);
        setShare(context, key, value);
    }
}
