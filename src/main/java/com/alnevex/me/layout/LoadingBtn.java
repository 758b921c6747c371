/*
 * Turns a TextView into a loading button driven by TimerView. onStart disables it, onRun cycles
 * three prepared frames of the loading text whose trailing dots appear one by one, and onStop
 * restores the original text and re-enables it. As an OnResponseI it starts on onPre and stops on
 * failure, on network error, and one second after success.
 */
package com.alnevex.me.layout;

import android.arch.lifecycle.LifecycleOwner;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.util.TimerView;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * 加载中按钮样式
 */
public class LoadingBtn extends TimerView implements OnResponseI {

    private SpannableString[] points = new SpannableString[3];
    private String loadingText;
    private String buttonText;

    public LoadingBtn(TextView tv) {
        this(tv, null);
    }

    public LoadingBtn(TextView tv, LifecycleOwner mesCreate) {
        this(tv, "加载中", mesCreate);
    }

    public LoadingBtn(TextView tv, String str, LifecycleOwner lifecycleOwner) {
        // A null or empty str leaves loadingText null, so onRun and reset only touch the enabled
        // state; only a null str also changes the value passed to TimerView from 300 to 0.
        super(tv, str == null ? 0 : 300);

        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        if (str == null || str.equals("")) return;

        loadingText = str;

        if (tv != null) {
            // The label shown at construction is what reset restores, so text set on the view
            // later is replaced when loading ends.
            buttonText = tv.getText().toString();
        }

        for (int i = 0; i < points.length; i++) {
            SpannableString pointString;
            {
                StringBuilder builder = new StringBuilder();
                builder.append(str);
                builder.append("...");
                pointString = new SpannableString(builder);
            }

            // 用无透明度的颜色隐藏尾部的点，逐帧露出
            ForegroundColorSpan what = new ForegroundColorSpan(0xffffff);
            // With "加载中", frame 0 hides chars 4–5 so one dot shows, frame 1 hides char 5, and
            // frame 2's span is empty, so all three dots show.
            pointString.setSpan(what, pointString.length() - (points.length - 1 - i), pointString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            points[i] = pointString;

        }
    }


    @Override
    protected void onStart(TextView tv) {
        tv.setEnabled(false);
    }

    @Override
    protected int onRun(TextView tv, int byTo) {
        if (loadingText != null) {
            tv.setText(points[byTo]);
        }

        // Returns the next frame index, wrapping 2 back to 0.
        return byTo >= points.length - 1 ? 0 : byTo + 1;
    }

    @Override
    protected void onStop(TextView tv, int byTo) {
        reset(tv);

    }


    public void reset(TextView tv) {
        tv.setEnabled(true);
        if (loadingText != null) {
            tv.setText(buttonText);
        }
    }

    @Override
    public void onPre(Call call) {
        start();
    }

    @Override
    public void onSuccess(String nativeResult, String url, Call call) {
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingBtn.this.stop();
            }
        }, 1000);

    }


    @Override
    public void onFail(String tipRes, int result, String msg) {
        stop();
    }

    @Override
    public void onNetError(Call call, String error, Callback callback) {
        stop();
    }
}
