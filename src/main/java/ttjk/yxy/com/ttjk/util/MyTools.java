/*
 * Unrelated static helpers: two-decimal amount formatting, timestamp formatting, a numeric-string
 * test, digit colouring in a TextView, a reversible text-to-number encoding and a gradient
 * background. They share no state; setTxtColor calls isNum once per character, and decode reverses
 * what encryption produces.
 */
package ttjk.yxy.com.ttjk.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.util.UtilString;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTools {

    /**
     * 判断字符串既不是纯数字也不是纯字母
     *
     * @param pwd
     * @return true 不是纯数字也不是纯字母  false 为 null、纯数字或纯字母
     */
    public static boolean WhetherToIncludeNumAndLetters(String pwd){
        return UtilString.includeNumAndLetters(pwd);
    }

    /**
     * Zero, negative and NaN amounts give "0.00"; otherwise the value is rounded half-up to two
     * places and padded, so 3.14159 gives "3.14" and 0.5 gives "0.50".
     */
    public static String round(double amount) {
        if (amount <= 0) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(amount);
        double afterPoint = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String s = decimalFormat.format(afterPoint);
        return s;
    }


    @SuppressLint("SimpleDateFormat")
    public static String format_time(long sysTime) {
        Date d = null;
        String lenInfo = "" + sysTime;

        if (lenInfo.length() == 13) {
            d = new Date(sysTime);
        } else {
            long time = sysTime * 1000;
            d = new Date(time);
        }

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 时间戳转换成时间
        String sd = sdf.format(d);
        return sd;
    }

    /**
     * True for anything BigDecimal can parse, such as "12", "-3.5" or "1E3"; a null or malformed
     * string makes the constructor throw, which returns false.
     */
    public static boolean isNum(String str) {
        try {
            @SuppressWarnings("unused")
            BigDecimal b1 = new BigDecimal(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Every digit and every '.' in content gets the fixed colour. j tracks the index of the latest
     * digit, and two optional extra spans extend the colour before the first digit and after the
     * last one.
     */
    public static void setTxtColor(String content, TextView textView,
                                   int positionAddBegin, int positionAddEnd) {
        char[] chars = content.toCharArray();
        SpannableString spanString = new SpannableString(content);
        int j = 0;
        boolean firstNumExposal = false;
        for (int i = 0; i < chars.length; i++) {
            if (isNum(String.valueOf(chars[i]))) {
                // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spanString.setSpan(new ForegroundColorSpan(0xFFFF5001), i, i + 1, 33);
                j = i;
            }
            // Needed because isNum(".") is false, since BigDecimal rejects a lone dot.
            if (String.valueOf(chars[i]).equals(".")) {
                spanString.setSpan(new ForegroundColorSpan(0xFFFF5001), i, i + 1, 33);
            }
            // Once j points at a digit not at index 0, this colours positionAddBegin characters
            // before it, once only. For "余额12元" with 1, the first digit is at 2, so indices 1 to 2
            // are coloured. setSpan throws if j minus positionAddBegin falls below 0.
            if (positionAddBegin != 0) {
                if (j != 0 && !firstNumExposal) {
                    spanString.setSpan(new ForegroundColorSpan(0xFFFF5001), j - positionAddBegin, j + 1, 33);
                    firstNumExposal = true;
                }
            }

            // At the last character, this colours the single character positionAddEnd places after
            // the last digit. For "12元" with 1, j is 1, so index 2 is coloured.
            if (positionAddEnd != 0) {
                if (i + 1 == chars.length) {
                    spanString.setSpan(new ForegroundColorSpan(0xFFFF5001), j + positionAddEnd, j + 1 + positionAddEnd, 33);
                }

            }
        }
        textView.setText(spanString);
    }

    // 解码
    public static String decode(String encryString) {
        if (encryString == null || encryString.equals(""))
            return encryString;
        String[] strs = encryString.split("_");
        int length = strs.length;
        int firstwords = Integer.parseInt(strs[0].trim());
        String decryString = String.valueOf((char) firstwords);
        for (int i = 1; i < length; i++) {
            int words = (Integer.parseInt(strs[i]) + firstwords) - 286;
            decryString += String.valueOf((char) words);
        }
        System.out.println(decryString);
        return decryString;
    }

    /**
     * Writes the first character's code, then each later character as its code minus the first
     * code plus 286, separated by '_'. "AB" gives "65_287", and a single character gives a
     * trailing '_' that split drops when decoding. An empty string throws at charAt(0).
     */
    public static String encryption(String source) {
        int length = source.length();
        char firstWord = source.charAt(0);
        StringBuffer sb = new StringBuffer();
        int[] arr = new int[length];
        sb.append((int) firstWord + "_");
        String encryString = sb.toString();

        for (int i = 1; i < length; i++) {
            char chars = source.charAt(i);
            int dec = chars - firstWord + 286;
            arr[i] = dec;
            // The last value gets no trailing separator.
            if (i == length - 1) {
                sb.append("" + arr[i]);
                encryString = sb.toString();
            } else {
                sb.append(dec + "_");
                encryString = sb.toString();
            }

        }
        return encryString;
    }

    /**
     * Sets a three-colour left-to-right gradient as the view's background.
     */
    public static void setViewBackground(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { 0xFF65C7F7,0xFF9CECFB,0xFF1296DB});
        int currentapiVersion=Build.VERSION.SDK_INT;
        // View.setBackground exists from API 16; older devices use setBackgroundDrawable instead.
        if (currentapiVersion>= 16){
            view.setBackground(gradientDrawable);
        }else{
            view.setBackgroundDrawable(gradientDrawable);
        }
    }
}
