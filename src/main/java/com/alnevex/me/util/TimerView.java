/*
 * Runs a repeating tick on a Handler bound to the constructing thread's Looper, and hands a
 * TextView and an integer progress to overridable hooks. start posts the runnable. Each tick
 * either ends through stop when isClose accepts the progress, or reschedules itself and stores
 * what onRun returns. stop cancels pending ticks and reports the final progress to onStop. With
 * the default hooks progress only counts down and never closes, so ticks continue until stop or
 * ON_DESTROY.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.widget.TextView;

public abstract class TimerView implements LifecycleObserver {

    /**
     * 控制文本的textView
     */
    private TextView mView;

    /**
     * 频率（毫秒）
     */
    private long mInterval;

    /**
     * 进度
     */
    private int progress = 0;

    /**
     * 是否继续执行线程
     */
    private boolean isRunning;

    private Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // A zero or negative interval ends the loop without rescheduling and without calling
            // onStop.
            if (mInterval <= 0) return;

            // 已经结束
            if (isClose(progress)) {
                stop();
            } else {
                // The next tick is queued before onRun runs. With default hooks, start(10) moves
                // progress to 9 on the immediate first tick and to 8 one interval later.
                handler.postDelayed(this, mInterval);

                // 通知回调，修改显示文字
                progress = onRun(mView, progress);
            }
        }
    };

    protected boolean isClose(int progress) {
        return false;
    }

    protected int onRun(TextView tvView, int progress) {
        return progress - 1;
    }

    protected void onStart(TextView mView) {

    }

    protected void onStop(TextView mView, int progress) {

    }

    public TimerView(TextView mView, long mInterval) {
        this.mView = mView;
        this.mInterval = mInterval;
    }

    public TimerView(TextView mView) {
        this(mView, 1000);
    }

    public TimerView(long mInterval) {
        this(null, mInterval);
    }

    public void setmView(TextView mView) {
        this.mView = mView;
    }

    public void start() {
        start(0);
    }

    public void start(int progress) {
        this.progress = progress;

        isRunning = true;
        // Removing any queued tick first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(runnable);
        handler.post(runnable);

        onStart(mView);
    }

    public void stop() {
        stop(true);
    }

    public void stop(boolean isCallback) {
        if (!isRunning) return;

        isRunning = false;
        handler.removeCallbacks(runnable);

        if (isCallback) {
            onStop(mView, progress);
        }
    }

    public void setLifeCycler(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public TextView getView() {
        return mView;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        progress++;

        stop();
    }
}
