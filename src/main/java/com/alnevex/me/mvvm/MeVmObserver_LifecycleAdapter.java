/*
 * Forwards lifecycle events to a MeVmObserver receiver. callMethods ignores the onAny pass and
 * reacts only to ON_DESTROY, where it calls the receiver's onDestroy if the optional
 * MethodCallsLogger is absent or approves the call. Every other event does nothing.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class MeVmObserver_LifecycleAdapter implements GeneratedAdapter {

    final MeVmObserver mReceiver;

    MeVmObserver_LifecycleAdapter(MeVmObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
