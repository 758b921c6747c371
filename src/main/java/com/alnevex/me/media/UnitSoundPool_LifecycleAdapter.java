/*
 * Dispatches lifecycle events to UnitSoundPool. Only ON_DESTROY is handled, and it calls destroy;
 * when a logger is given, destroy runs only if the logger approves the call.
 */
package com.alnevex.me.media;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class UnitSoundPool_LifecycleAdapter implements GeneratedAdapter {

    final UnitSoundPool mReceiver;

    UnitSoundPool_LifecycleAdapter(UnitSoundPool receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // UnitSoundPool has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
            return;
        }
    }
}
