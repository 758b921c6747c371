/*
 * Turns the screen on by acquiring a wake lock that releases itself after 30 seconds;
 * clearWakeupScreen lets it go sooner. On Lollipop and later the lock makes the screen bright and
 * wakes the device. Earlier versions only keep the CPU running.
 */
package com.alnevex.me.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * 唤醒工具类
 */
public class UnitWakeup {

    private Context context;
    private PowerManager.WakeLock wakeLock;

    public UnitWakeup(Context context) {
        this.context = context;
    }

    public void wakeupScreen() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "tag");
            } else {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tag");
            }

            if (!wakeLock.isHeld()) {
                // The timeout of 30 * 1000 ms releases the lock even if clearWakeupScreen is never
                // called.
                wakeLock.acquire(30 * 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, a lock that is already held is released so it does not stay on for
            // the full timeout.
            clearWakeupScreen();
        }

    }

    public void clearWakeupScreen() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
