package com.alnevex.me.common;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Named LiveData channels shared across screens. A channel delivers only the values set after an
 * observer joined it, so an event is not replayed to a screen that opens later.
 */
public class LiveDataBus {

    private static final LiveDataBus bus = new LiveDataBus();

    /**
     * Channels are never removed; each key keeps one channel for the whole process.
     */
    private final Map<String, BusMutableLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return bus;
    }

    /**
     * Synchronized, so two threads asking for a new key get the same channel.
     */
    public synchronized BusMutableLiveData<Object> with(String key) {
        BusMutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusMutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts the values set, so an observer can tell the ones set before it joined.
         */
        private int version;

        @Override
        public void setValue(T value) {
            // The count rises before super dispatches, so the wrapped observers already see the
            // new version.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            // LiveData hands its last value to an observer when it becomes active; comparing with
            // the version at join time keeps that old value out. For example, joined = 3: the
            // replayed value 3 is dropped and value 4 is delivered. postValue also ends in
            // setValue, so posted values count too.
            final int joined = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    if (version > joined) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
