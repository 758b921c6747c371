/*
 * Stand-in for the JPush Android client (cn.jpush.android), which no registry serves. There is no
 * push server: what a push would bring reaches the app as a broadcast (see JPushInterface).
 * Only what the sources call.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * The app's receiver of push events (declared in its manifest for
 * {@link JPushInterface#ACTION_MESSAGE_RECEIVED} and {@link JPushInterface#ACTION_RECEIVE_MESSAGE}):
 * a custom message goes to onMessage, the outcome of an alias operation to onAliasOperatorResult.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only custom messages and alias results are handled; notifications, tag results and other
        // actions are ignored here, unlike JPush.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS)));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
