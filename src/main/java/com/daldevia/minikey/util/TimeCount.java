/*
 * Wraps CountDownTimer and passes each tick and the finish to one optional listener, so the screen
 * decides what the resend button shows.
 */
package com.daldevia.minikey.util;

import android.os.CountDownTimer;

/**
 * Countdown of the resend button of a verification code.
 */
public class TimeCount extends CountDownTimer {

    private OnTimeListener onTimeListener;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnTimeListener(OnTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no listener set, ticks and the finish do nothing, while the timer still runs.
        if (onTimeListener != null) {
            onTimeListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (onTimeListener != null) {
            onTimeListener.onFinish();
        }
    }

    public interface OnTimeListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
