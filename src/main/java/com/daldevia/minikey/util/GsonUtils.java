package com.daldevia.minikey.util;

import com.google.gson.Gson;

/**
 * Turns the server's JSON replies into the entity classes.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Returns null when the text is not JSON of the expected shape.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            // Gson also returns null for null or empty text, so callers check for null either way.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
