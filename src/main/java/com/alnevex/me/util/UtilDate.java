/*
 * Formats the current moment with a caller-given SimpleDateFormat pattern in the device's default
 * locale.
 */
package com.alnevex.me.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilDate {

    /**
     * 当前时间
     *
     * @param pattern 格式，如 "HH:mm:ss"
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
