/*
 * Dispatches lifecycle events to UnitAccelerometer for the lifecycle library, forwarding only
 * ON_DESTROY to its onDestroy, which unregisters the sensor listener.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class UnitAccelerometer_LifecycleAdapter implements GeneratedAdapter {

    final UnitAccelerometer mReceiver;

    UnitAccelerometer_LifecycleAdapter(UnitAccelerometer receiver) {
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
            // With a logger, the call goes ahead only when the logger approves it; with none it is
            // made directly.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
