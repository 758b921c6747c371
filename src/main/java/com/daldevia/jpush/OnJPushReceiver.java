/*
 * Base class for listeners of custom messages, notification arrivals and notification taps
 * delivered through JPushUnit. Subclasses must implement the message and click handlers, while the
 * arrival handler is optional.
 */
package com.daldevia.jpush;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;

public abstract class OnJPushReceiver implements LifecycleObserver {
    /**
     * Fires on the owner's ON_DESTROY only if a Lifecycle was passed to registerReceiver, and then
     * removes this listener from JPushUnit.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        JPushUnit.getInstance().unRegisterReceiver(this);
    }

    /**
     * 自定以消息
     * @param context
     * @param customMessage
     */
    public abstract void onReceiverMessage(Context context, CustomMessage customMessage);

    /**
     * 系统 通知 接收
     * @param context
     * @param bundle
     */
    public void onReceiverNotify(Context context, Bundle bundle){

    }

    /**
     * 点击事件
     * @param context
     * @param bundle
     */
    public abstract void onClickNotify(Context context, Bundle bundle);

}
