package com.alnevex.me.util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class UtilString {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Query string from the public fields of o, e.g. {pageNum=1, name="a b"} gives
     * "?pageNum=1&name=a+b". Static and null fields are left out; a null o gives "".
     */
    public static String getParamUrl(Object o) {
        if (o == null) return "";
        StringBuilder builder = new StringBuilder();
        // getFields includes inherited public fields, in no guaranteed order, so the parameter
        // order may vary.
        for (Field field : o.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(o);
                if (value == null) continue;
                builder.append(builder.length() == 0 ? "?" : "&")
                        .append(field.getName()).append("=")
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
                UtilLog.urle(e.getMessage());
            }
        }
        return builder.toString();
    }

    /**
     * 判断字符串既不是纯数字也不是纯字母
     *
     * @return true 不是纯数字也不是纯字母  false 为 null、纯数字或纯字母
     */
    public static boolean includeNumAndLetters(String pwd) {
        if (pwd == null) return false;
        // The lookaheads reject only all-digit or all-letter text, e.g. "abc1" gives true.
        // Trimming first makes " 123 " count as all digits.
        return Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)", Pattern.CASE_INSENSITIVE).matcher(pwd.trim()).find();
    }
}
