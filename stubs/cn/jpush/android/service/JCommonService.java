/*
 * Stand-in for the JPush Android client (cn.jpush.android), which no registry serves. There is no
 * push server: what a push would bring reaches the app as a broadcast (see JPushInterface).
 * Only what the sources call.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push client runs in. With no server to stay connected to, it does nothing. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
