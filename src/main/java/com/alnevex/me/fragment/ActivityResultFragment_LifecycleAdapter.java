/*
 * Forwards lifecycle events to an ActivityResultFragment: only a non-onAny ON_DESTROY call reaches
 * onActivityDestroy, and when a logger is given it must approve that call first.
 */
package com.alnevex.me.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * 这个类是由注释处理器生成的，目的是避免反射判断方法，而是new GeneratedAdapter接口
 * 直接通过它的callMethods方法来分发生命周期事件
 */
public class ActivityResultFragment_LifecycleAdapter implements GeneratedAdapter {

    final ActivityResultFragment mReceiver;

    ActivityResultFragment_LifecycleAdapter(ActivityResultFragment receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is bound to ON_ANY, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
            return;
        }
    }
}
