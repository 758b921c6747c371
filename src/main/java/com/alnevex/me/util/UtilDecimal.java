package com.alnevex.me.util;

import java.math.BigDecimal;

public class UtilDecimal {

    /**
     * Rounds half up to the given places and keeps them, e.g. (12.5f, 2) gives "12.50".
     */
    public static String formatFloat(float value, int scale) {
        // Float.toString gives the short decimal form, so 2.675f rounds to 2.68, not from its
        // binary value.
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 0 when the text is not a whole number.
     */
    public static int parseInt(String text) {
        try {
            // A null text also gives 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
