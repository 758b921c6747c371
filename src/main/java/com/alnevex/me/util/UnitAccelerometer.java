/*
 * Detects shakes from an activity's default accelerometer and calls an OnShakeListener. The
 * constructor registers the sensor listener right away and ties itself to the activity's
 * lifecycle, so ON_DESTROY unregisters it. Samples are taken at most once per 100 ms. After a
 * shake, all events are ignored for three seconds, until a reset posted to the main looper runs.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

public class UnitAccelerometer implements LifecycleObserver {

    private SensorManager senSensorManager;
    private Sensor senAccelerometer;

    private long lastUpdate = 0;
    private float last_x;
    private float last_y;
    private float last_z;
    /**
     * A sampled speed above this value counts as a shake; it takes a change in x+y+z of more than
     * 25 within 100 ms to exceed it.
     */
    private static final int SHAKE_THRESHOLD = 2500;
    private static final int interval = 100;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isShake;
    private OnShakeListener onShakeListener;

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent event) {
            if (isShake) return; // 多次晃动造成的频率限制

            Sensor mySensor = event.sensor;

            if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                long curTime = System.currentTimeMillis();
                // 每100毫秒检测一次
                if ((curTime - lastUpdate) >= interval) {
                    // On the first sample lastUpdate is 0, so diffTime is the whole wall-clock
                    // time in milliseconds and the speed is near zero; that sample only seeds
                    // last_x, last_y and last_z.
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;

                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];

                    // Example: a sum moving from 9.8 to 40.0 over 100 ms gives 30.2 / 100 * 10000
                    // = 3020, which counts as a shake.
                    float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;

                    if (speed > SHAKE_THRESHOLD) {
                        if (onShakeListener != null) {
                            onShakeListener.onShake();
                        }

                        // The flag is set after the callback and cleared 3000 ms later. Until then
                        // onSensorChanged returns at its first line, so lastUpdate and the stored
                        // axes stay frozen.
                        isShake = true;
                        // 重置状态
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isShake = false;
                            }
                        }, 3000);
                    }
                    // The axes are stored on every sampled event, shake or not, so each speed
                    // compares consecutive samples.
                    last_x = x;
                    last_y = y;
                    last_z = z;
                }
            }
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            //当传感器精度改变时回调该方法，一般实现该接口不需要重写该方法
        }
    };

    public UnitAccelerometer(AppCompatActivity activity) {
        activity.getLifecycle().addObserver(this);

        senSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        if (senSensorManager != null) {
            senAccelerometer = senSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            senSensorManager.registerListener(sensorEventListener, senAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void stop() {
        senSensorManager.unregisterListener(sensorEventListener);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stop();
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    public interface OnShakeListener {
        void onShake();
    }
}
