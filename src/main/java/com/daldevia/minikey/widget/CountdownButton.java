package com.daldevia.minikey.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that, once a code has been sent, stays disabled for a while and counts the seconds
 * down on its face ("重新发送(59)"); at the end it shows its own text again and can be pressed.
 */
public class CountdownButton extends Button {

    private CountDownTimer mTimer;
    private CharSequence mText;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts millisInFuture down, updating the text every countDownInterval milliseconds. */
    public void startCountdown(long millisInFuture, long countDownInterval) {
        // A restart cancels the running timer and keeps the text saved by the first start, because
        // the face now shows the count.
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mText = getText();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59,500 ms shows 59.
                setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Cleared so the next start saves the button's text again.
                mTimer = null;
                setText(mText);
                setEnabled(true);
            }
        }.start();
    }
}
