package com.alnevex.me.util;

import com.google.gson.Gson;

/**
 * JSON text to and from objects, with one shared Gson.
 */
public class GsonUtil {

    /**
     * Gson is thread-safe, so one instance serves all callers.
     */
    private static final Gson gson = new Gson();

    /**
     * A null object gives the text "null".
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Throws JsonSyntaxException when the text is not JSON of that shape.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
