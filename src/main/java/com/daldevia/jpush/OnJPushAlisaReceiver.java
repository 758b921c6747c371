/*
 * Base class for listeners that receive tag, alias and mobile-number operation results through
 * JPushUnit.
 */
package com.daldevia.jpush;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import cn.jpush.android.api.JPushMessage;

public abstract class OnJPushAlisaReceiver implements LifecycleObserver {
    /**
     * Runs only when the listener was registered with a Lifecycle, which adds it as an observer;
     * it then removes itself from JPushUnit's alias list. A listener registered without a
     * Lifecycle must be unregistered by hand.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        JPushUnit.getInstance().unRegisterAliasReceiver(this);
    }

    public abstract void onTagOperatorResult(Context context, JPushMessage jPushMessage);

    public abstract void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage);

    public abstract void onAliasOperatorResult(Context context, JPushMessage jPushMessage);

    public abstract void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage);
}
