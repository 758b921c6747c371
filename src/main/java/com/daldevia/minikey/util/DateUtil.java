/*
 * Builds labels for the coming seven days. get7date1 yields seven yyyy-MM-dd strings starting
 * today, and get7week maps each to a Chinese weekday name through getWeek, replacing the entry
 * that equals StringData1's current date with the word for today.
 */
package com.daldevia.minikey.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtil {
    private static String mWay;

    /**
     * On a parse failure the stack trace is printed and the calendar keeps the current time, so
     * today's weekday comes back. Exactly one of the seven checks matches, so the result holds a
     * single label.
     */
    public static String getWeek(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(sdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String s = "";
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            s = s + "周天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            s = s + "周一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            s = s + "周二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            s = s + "周三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            s = s + "周四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            s = s + "周五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            s = s + "周六";
        }
        return s;
    }

    public static List<String> get7week() {
        List<String> list = new ArrayList<String>();
        List<String> list1 = get7date1();

        for (String str : list1) {
            // StringData1 is re-evaluated on each pass; normally only the first date matches,
            // since the list starts at today.
            if (str.equals(StringData1())) {
                String j ="今天";
                list.add(j);
            }else  {
                list.add(getWeek(str));
            }
        }
        return list;
    }
    /**
     * Uses the same pattern as get7date1, so its result can be compared with those strings.
     */
    public static String StringData1() {
        Calendar cal = Calendar.getInstance();//使用日历类
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); //设置东八区时区
        long date = cal.getTimeInMillis(); //获得当前时间的毫秒数
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //创建时间格式化类
        String time = sdf.format(new java.util.Date(date)); //转成字符类型输出
        return time;
    }

    public static List<String> get7date1() {
        List<String> list = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();//使用日历类
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); //设置东八区时区
        long date = cal.getTimeInMillis(); //获得当前时间的毫秒数
        // One day in milliseconds: 1000*60*60*24 = 86,400,000, which fits in an int.
        long tomorrow = 1000 * 60 * 60 * 24;
        for (int i = 0; i < 7; i++) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //创建时间格式化类
            long nexttomorrow = tomorrow * i;
            // For i = 3 the offset is 259,200,000 ms, giving the date three days after now.
            String time1 = sdf.format(new java.util.Date(date + nexttomorrow)); //转成字符类型输出
            list.add(time1);
        }
        return list;
    }
}
