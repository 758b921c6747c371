package com.daldevia.minikey.util;

import android.text.TextUtils;

import com.daldevia.minikey.constant.Constants;

import java.util.regex.Pattern;

/**
 * 输入校验:手机号与密码
 */
public class MatchUtil {

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9.
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Null or empty input returns false above, because Pattern.matches throws on null;
        // "13800000000" passes, while "12800000000" and "+8613800000000" fail.
        return Pattern.matches(MOBILE, mobiles);
    }

    /**
     * 6 to 18 letters or digits (Constants.pwd).
     */
    public static boolean isPWD(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        // Null or empty is rejected before matching for the same reason.
        return Pattern.matches(Constants.pwd, pwd);
    }
}
