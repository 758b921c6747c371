/*
 * Passes lifecycle events on to a UnitHeart: only ON_DESTROY is acted on, by calling its
 * onDestroy, while the onAny pass and other events do nothing.
 */
package com.alnevex.me.socket;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class UnitHeart_LifecycleAdapter implements GeneratedAdapter {

    final UnitHeart mReceiver;

    UnitHeart_LifecycleAdapter(UnitHeart receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, onDestroy runs only if the logger approves the call; without
            // one it always runs.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
