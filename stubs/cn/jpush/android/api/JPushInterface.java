/*
 * Stand-in for the JPush Android client (cn.jpush.android), which no registry serves. There is no
 * push server: what a push would bring reaches the app as a broadcast (see JPushInterface).
 * Only what the sources call.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * The push client. init() gives the device a registration id (kept in its preferences) and
 * announces it; setAlias and deleteAlias keep the alias and report the outcome to the app's
 * JPushMessageReceiver. A push is a broadcast to the app: {@link #ACTION_MESSAGE_RECEIVED} with
 * {@link #EXTRA_MESSAGE}, {@link #EXTRA_TITLE} and {@link #EXTRA_EXTRA} (JSON) for a custom
 * message, {@link #ACTION_NOTIFICATION_RECEIVED} or {@link #ACTION_NOTIFICATION_OPENED} with the
 * same extras for a notification; a test or a start sends it in the server's place.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The outcome of an alias operation, for JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";

    private static final String PREFS = "jpush";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            // A random local id of 19 hex characters, made with no server, unlike JPush, whose id
            // comes from its server.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d("JPush", "registration id " + id);
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_REGISTRATION_ID, id));
    }

    /** The id init() gave this device, or "" before init(). */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * sequence is ignored and the alias always succeeds here; JPush returns the sequence with the
     * result and can report an error.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        sendAliasResult(context, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        sendAliasResult(context, null);
    }

    private static void sendAliasResult(Context context, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_ALIAS, alias));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
