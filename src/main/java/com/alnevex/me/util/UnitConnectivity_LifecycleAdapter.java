/*
 * Forwards lifecycle events from the lifecycle library to UnitConnectivity, calling onDestroy on
 * ON_DESTROY so the network receiver is released; other events do nothing.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class UnitConnectivity_LifecycleAdapter implements GeneratedAdapter {

    final UnitConnectivity mReceiver;

    UnitConnectivity_LifecycleAdapter(UnitConnectivity receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is passed, onDestroy runs only after the logger approves the call.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
