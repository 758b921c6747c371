/*
 * Keeps three separate preference files: the logged-in user's data, the login form's phone and
 * password, and the door cache. The door list is stored as a count plus one Gson JSON string per
 * door. Reading the doors rebuilds the list from those entries, and saving one key reloads the
 * whole list, changes that entry and rewrites everything. Most writes use commit, so the values
 * are on disk when the call returns.
 */
package com.daldevia.minikey.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldevia.minikey.constant.HttpConstant;
import com.daldevia.minikey.entity.DeviceBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's stored settings: the user's data after login ("SQT", cleared on logout), the login
 * form's phone and password, and the cached door list with its keys.
 */
public class SharePreferenceUtil {

    /**
     * Distinct file names keep the three stores apart, so clearing one file leaves the other two
     * intact.
     */
    private static final String USER = "SQT";
    private static final String LOGIN = "login";
    private static final String DOORS = "doors";

    public static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getLoginPreference(Context context) {
        return context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDoorPreference(Context context) {
        return context.getSharedPreferences(DOORS, Context.MODE_PRIVATE);
    }

    /**
     * Stores the user's data from the login reply.
     */
    public static void setPreference(Context context, String sex, String headUrl, String nickname, String name,
                                     String phone, String sip, String sipPwd, String alias, String cardNo, String token) {
        getPreference(context).edit()
                .putString("sex", sex)
                .putString("headUrl", headUrl)
                .putString("nickname", nickname)
                .putString("name", name)
                .putString("phone", phone)
                .putString("SIP", sip)
                .putString("SIP_PW", sipPwd)
                .putString("alias", alias)
                .putString("BLUETOOTH_CARDNO", cardNo)
                .putString("token", token)
                .commit();
    }

    public static void setChangeInfo(Context context, String sex, String name, String nickname) {
        getPreference(context).edit()
                .putString("sex", sex)
                .putString("name", name)
                .putString("nickname", nickname)
                .commit();
    }

    public static void setLoginPreference(Context context, String phone, String pwd) {
        getLoginPreference(context).edit().putString("phone", phone).putString("pwd", pwd).commit();
    }

    public static String getPhone(Context context) {
        // Returns "" rather than null when no login data has been saved.
        return getPreference(context).getString("phone", "");
    }

    /**
     * The server address (host:port) that replaces the placeholder host of a request URL; until
     * one is saved it is the placeholder host of HttpConstant, which the hosts setting resolves.
     */
    public static String getdefaultServerIp(Context context) {
        return getPreference(context).getString("defaultServerIp", HttpConstant.PATH_REPLACE);
    }

    public static String getCommunityEid(Context context) {
        return getPreference(context).getString("communityEid", "");
    }

    public static String getdefaultName(Context context) {
        return getPreference(context).getString("defaultName", "");
    }

    public static String getHaveHouse(Context context) {
        return getPreference(context).getString("haveHouse", "");
    }

    public static boolean getHaveBluethohth(Context context) {
        return getPreference(context).getBoolean("haveBluetooth", false);
    }

    public static String getSharePassword(Context context) {
        return getPreference(context).getString("sharePassword", "");
    }

    public static void setSharePassword(Context context, String pwd) {
        getPreference(context).edit().putString("sharePassword", pwd).commit();
    }

    /**
     * Replaces the cached doors: "doors_size" and one JSON entry "door_N" each.
     */
    public static void setDoorPreference(Context context, ArrayList<DeviceBean> doors) {
        Gson gson = new Gson();
        // Clearing first removes stale entries: saving 3 doors after 5 would otherwise leave
        // door_3 and door_4 behind.
        SharedPreferences.Editor editor = getDoorPreference(context).edit().clear();
        editor.putInt("doors_size", doors.size());
        for (int i = 0; i < doors.size(); i++) {
            editor.putString("door_" + i, gson.toJson(doors.get(i)));
        }
        editor.commit();
    }

    public static ArrayList<DeviceBean> loadDoors(Context context) {
        SharedPreferences sp = getDoorPreference(context);
        Gson gson = new Gson();
        ArrayList<DeviceBean> doors = new ArrayList<>();
        // With no saved list the count is 0, and the result is an empty list, never null.
        int size = sp.getInt("doors_size", 0);
        for (int i = 0; i < size; i++) {
            // A missing entry reads as null, and Gson's fromJson(null) gives null, so that door is
            // skipped and the later doors move up one index.
            DeviceBean door = gson.fromJson(sp.getString("door_" + i, null), DeviceBean.class);
            if (door != null) {
                doors.add(door);
            }
        }
        return doors;
    }

    /**
     * Saves the key fetched for the cached door at the given index.
     */
    public static void setKeyPreference(Context context, int index, String ekey) {
        // Read, change, rewrite: the whole list is saved again for one key. An index outside the
        // cached list changes nothing and gives no error.
        ArrayList<DeviceBean> doors = loadDoors(context);
        if (index >= 0 && index < doors.size()) {
            doors.get(index).setEkey(ekey);
            setDoorPreference(context, doors);
        }
    }
}
