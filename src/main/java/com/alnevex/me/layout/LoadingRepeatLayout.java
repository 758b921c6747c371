/*
 * Drives a loading overlay from request callbacks: onPre shows the spinner, success or failure
 * hides the whole view, and a network error swaps the spinner for a message. When the failed call
 * and its callback are known, the message invites a tap and the whole view becomes a retry button
 * that re-enqueues the same request. isLoading blocks repeated retries until the next error or
 * hide.
 */
package com.alnevex.me.layout;

import android.view.View;
import android.widget.TextView;

import com.alnevex.me.Material.MaterialProgressBar;
import com.alnevex.me.R;
import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * 加载中失败布局
 */

public class LoadingRepeatLayout implements OnResponseI {
    private View root;
    private MaterialProgressBar progressLoading;
    private TextView tvContent;

    private boolean isLoading;

    public LoadingRepeatLayout(View inflate) {
        root = inflate;

        progressLoading = root.findViewById(R.id.progress_loading);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public void show() {
        isLoading = true;
        root.setVisibility(View.VISIBLE);
        if (progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
        }

        if (tvContent != null) {
            // Hides any earlier error text when a retry starts.
            tvContent.setVisibility(View.GONE);
        }
    }

    public void gone() {
        isLoading = false;
        root.setVisibility(View.GONE);
    }

    @Override
    public void onPre(Call call) {
        show();
    }

    @Override
    public void onSuccess(String nativeBeanStr, String responseString, Call call) {
        gone();
    }

    @Override
    public void onFail(String tipRes, int result, String msg) {
        gone();
    }

    @Override
    public void onNetError(final Call call, String error, final Callback callback) {

        // A closed socket returns without touching the view, leaving it in its loading state.
        if (error.equals("Socket closed")) return;

        String message;
        if (error.equals("connect timed out")) {
            message = "请求超时";
        } else
            message = "加载失败";

        // Cleared here so the retry listener below accepts a tap.
        isLoading = false;

        final String msg = message;
        // View.post applies the change on the UI thread.
        root.post(new Runnable() {
            @Override
            public void run() {
                if (progressLoading != null) {
                    progressLoading.setVisibility(View.GONE);
                }

                if (tvContent != null) {
                    tvContent.setVisibility(View.VISIBLE);
                    if (call != null && callback != null) {
                        tvContent.setText(msg + "，点击重新加载");
                        root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isLoading) return;
                                // onPre switches back to the spinner and sets isLoading, so
                                // further taps are ignored until this attempt fails again or
                                // hides.
                                onPre(call);
                                UtilHttpRequest.enqueue(call.request(), callback);
                            }
                        });
                    } else {
                        tvContent.setText(msg);
                    }

                }
            }
        });


    }
}
