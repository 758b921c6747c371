/*
 * Checks that the JPushUnit singleton passes push-client events to listeners registered on it.
 * Alias results from setAlias and deleteAlias arrive as JPushMessage objects. A custom message
 * broadcast to the app's package reaches OnJPushReceiver listeners and is also posted as a
 * notification. Registrations live on the singleton, so tearDown clears them after each test to
 * keep one test's listener from hearing the next test's events.
 */
package com.daldevia.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/** JPushUnit's listeners, fed by the app's receivers from the push client's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class JPushUnitTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        JPushUnit.getInstance().clearReceiver();
    }

    @Test
    public void setsAndClearsTheAlias() {
        // Only the alias result is recorded; the other three callbacks stay empty.
        JPushUnit.getInstance().registerAliasReceiver(new OnJPushAlisaReceiver() {
            @Override
            public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
                heard.add(String.valueOf(jPushMessage.getAlias()));
            }

            @Override
            public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
            }

            @Override
            public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
            }

            @Override
            public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
            }
        });
        // as LoginActivity sets it after login and UserGlobalMinikey deletes it on logout
        JPushInterface.setAlias(context, 0, "u1001");
        // Results arrive on the main looper; idling after each call keeps them in call order.
        shadowOf(Looper.getMainLooper()).idle();
        JPushInterface.deleteAlias(context, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The deleted alias comes back null, which String.valueOf records as "null".
        assertEquals(Arrays.asList("u1001", "null"), heard);
    }

    @Test
    public void customMessageReachesListenersAndIsNotified() {
        JPushUnit.getInstance().registerReceiver(new OnJPushReceiver() {
            @Override
            public void onReceiverMessage(Context context, CustomMessage customMessage) {
                heard.add(customMessage.extra);
            }

            @Override
            public void onClickNotify(Context context, Bundle bundle) {
            }
        });
        // The extra JSON reaches the listener as the raw string, unparsed.
        String extra = "{\"type\":\"6\",\"tag\":\"1001,小区,1号门,0\"}";
        // setPackage makes the broadcast explicit, so it reaches the app's own receiver.
        context.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, "门口机")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "来电")
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(extra), heard);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted under id 2 carries EXTRA_MESSAGE as its text.
        assertEquals("来电", shadowOf(nm).getNotification(2).extras.getString("android.text"));
    }
}
