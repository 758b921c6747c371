/*
 * Handles push SDK broadcasts by their action string. Notification arrivals and taps are forwarded
 * to JPushUnit listeners. Custom-message broadcasts become a local system notification whose tap
 * opens MainActivity with the push extras, taking its title and text from the bundle and an
 * optional sound choice from the extras JSON.
 */
package com.daldevia.jpush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPUSH_LIB";
    private static final int NOTIFICATION_SHOW_SHOW_AT_MOST = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions thrown while dispatching are caught and printed, so the broadcast returns
        // normally. One example is a NullPointerException when a null action reaches the equals
        // call of the message branch.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                //发送接口 接收服务消息
                JPushUnit.getInstance().sendNotify(context, bundle);
            } else if (intent.getAction().equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
                //处理自定义
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //接受服务回调时间
                JPushUnit.getInstance().click(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Builds and posts a notification from the custom-message bundle. An empty or missing title
     * falls back to the literal "title", and the message text is used as is.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationManager mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        mBuilder.setAutoCancel(true)
                .setContentText(message)
                .setContentTitle(TextUtils.isEmpty(title) ? "title" : title)
                .setSmallIcon(R.drawable.logo);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject object = new JSONObject(extras);
                if (object.length() > 0) {
                    Object sound = object.getString("sound");
                    if ("callingbackgroundmusic".equals(sound)) {
                        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.callingbackgroundmusic);
                        mBuilder.setSound(soundUri);
                    }
                }
            } catch (JSONException e) {
            }
        }
        // Tapping opens MainActivity with the full push bundle copied into the intent extras.
        // Auto-cancel then removes the notification.
        Intent clickIntent = new Intent(context, MainActivity.class);
        clickIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);
        mBuilder.setContentIntent(pendingIntent);
        // Because the id is fixed at 2, each new custom message replaces the previous notification
        // from this method instead of stacking.
        mNotificationManager.notify(2, mBuilder.build());
    }
}
