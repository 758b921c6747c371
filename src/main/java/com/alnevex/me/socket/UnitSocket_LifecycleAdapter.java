/*
 * Passes lifecycle events on to a UnitSocket: only ON_DESTROY is acted on, by calling its
 * onDestroy to release the socket, while the onAny pass and other events do nothing.
 */
package com.alnevex.me.socket;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class UnitSocket_LifecycleAdapter implements GeneratedAdapter {

    final UnitSocket mReceiver;

    UnitSocket_LifecycleAdapter(UnitSocket receiver) {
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
