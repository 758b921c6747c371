/*
 * Wraps the system vibration service. The no-argument vibrate plays a two-pulse alert: a 200 ms
 * pulse starting after 500 ms. A second 200 ms pulse is posted through a main-looper handler 800
 * ms after the call, 100 ms after the first pulse ends. Other patterns pass straight through.
 */
package com.alnevex.me.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/**
 * 震动单元
 */
public class UnitVibrator {

    private Vibrator mVibrator;
    private Handler handler;

    public UnitVibrator(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate() {
        if (mVibrator.hasVibrator()) {    //当设备支持震动功能时
            // Pattern values alternate off and on in milliseconds, and -1 means play once without
            // repeating.
            mVibrator.vibrate(new long[]{500, 200, 0, 0}, -1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVibrator.vibrate(new long[]{0, 200, 0, 0}, -1);
                }
            }, 800);
        }
    }

    public void vibrate(long[] pattern, int repeat) {
        if (mVibrator.hasVibrator()) {
            mVibrator.vibrate(pattern, repeat);
        }
    }

    public void cancel() {
        mVibrator.cancel();
    }
}
