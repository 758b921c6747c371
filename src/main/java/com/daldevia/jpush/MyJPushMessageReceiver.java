/*
 * Receives the push SDK's callbacks and relays each one to the JPushUnit singleton, which fans it
 * out to registered listeners. Custom messages go to OnJPushReceiver listeners, while tag, alias
 * and mobile-number operation results go to OnJPushAlisaReceiver listeners. For the result
 * callbacks, listeners run before the base implementation; for onMessage, the base implementation
 * runs first.
 */
package com.daldevia.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Same log tag as MyReceiver, so both receivers' output can be filtered together.
     */
    private static final String TAG = "JPUSH_LIB";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + customMessage.message);
        JPushUnit.getInstance().sendMessage(context,customMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushUnit.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushUnit.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushUnit.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushUnit.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
