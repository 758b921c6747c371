/*
 * Provides a placeholder view for a RecyclerView that spins an icon with a loading label while a
 * request runs and otherwise shows a stored message. getRootView hands the inflated view to the
 * caller, which must place it. The request callbacks start the spin on onPre and stop it on any
 * outcome.
 */
package com.alnevex.me.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.okhttp.OnResponseI;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * recyclerView加载中时layout
 */

public class RecyclerEmptyLoadingLayout implements OnResponseI {
    private TextView tv;

    private ObjectAnimator rotation;

    private Handler handler;

    private String text;

    private ImageView icon;

    private Context context;

    private View root;

    public RecyclerEmptyLoadingLayout(RecyclerView recyclerView, String text) {
        context = recyclerView.getContext();

        handler = new Handler();

        // Inflated with the RecyclerView as parent only for layout params; attachToRoot false
        // leaves it detached.
        root = LayoutInflater.from(context).inflate(R.layout.layout_recycler_loading, recyclerView, false);
        tv = root.findViewById(R.id.tv_empty);
        icon = root.findViewById(R.id.icon_empty);

        if (text != null) {
            setText(text);
        } else {
            setText("没有数据");
        }
    }

    /**
     * Stores the message so stopAnimal can restore it after loading.
     */
    public void setText(String notnetwork) {
        tv.setText(notnetwork);
        text = notnetwork;
    }

    public void startAnimal() {
        tv.setText("加载中..");
        icon.setVisibility(View.VISIBLE);
        // The animator is built once and reused: one full turn per 1000 ms, linear, repeating
        // without end.
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(icon, "rotation", 0, 360).setDuration(1000);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ObjectAnimator.INFINITE);
        }
        rotation.start();
    }

    public void stopAnimal() {
        icon.setVisibility(View.GONE);
        // Null until the first startAnimal, so stopping earlier only hides the icon and restores
        // the text.
        if (rotation != null) {
            rotation.end();
        }
        tv.setText(text);
    }

    public View getRootView() {
        return root;
    }

    @Override
    public void onPre(Call call) {
        startAnimal();
    }

    @Override
    public void onSuccess(String nativeBeanStr, String responseString, Call call) {
        stopAnimal();
    }

    @Override
    public void onFail(String tipRes, int result, String msg) {
        stopAnimal();
    }

    @Override
    public void onNetError(Call call, String error, Callback callback) {
        stopAnimal();
    }
}
