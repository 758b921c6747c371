package com.daldevia.minikey.a;

/**
 * Hears of a push that EPushReceiver turned into an event (a door call or an alarm). The value is
 * null when the receiver replays before any push of that kind arrived.
 */
public interface PushObserver<T> {

    /**
     * t is null on a replay before any push of that kind arrived.
     */
    void onChange(T t);
}
