/*
 * Relaunches the app: restart() starts this service with the caller's package name as an extra and
 * then kills the current process, and onStartCommand looks up that package's launch intent, starts
 * it and stops the service.
 */
package com.alnevex.me.device;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class RestartAppService extends Service{

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_STICKY;
        }
        String packageName = intent.getStringExtra("PackageName");

        /*重新启动App*/
        Intent appintent = getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(appintent);

        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 执行重新启动任务的方法
     */
    public static void restart(Context context) {
        Intent intent = new Intent(context, RestartAppService.class);

        intent.putExtra("PackageName",context.getPackageName());

        context.startService(intent);

        // The start request is issued before the process is killed; in the other order the process
        // would end before the service was requested.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
