/*
 * Reports volume changes of one audio stream, music by default, and reads or sets that stream's
 * volume through AudioManager. After register(), each volume-change broadcast is filtered to the
 * chosen stream, and the stream's current volume is passed to the change listener. unRegister and
 * the ON_DESTROY hook both check the registered flag, so unregisterReceiver is called only while
 * the receiver is marked as registered.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class UnitAudio implements LifecycleObserver {

    private Context context;
    private AudioManager audioManager;
    private int steamType = AudioManager.STREAM_MUSIC;
    private ChangeListener changeListener;
    private boolean registered;

    private static final String VOLUME_CHANGED_ACTION =
            "android.media.VOLUME_CHANGED_ACTION";

    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface ChangeListener {
        void onChange(int nowVolume);
    }

    public UnitAudio(Context context) {
        this.context = context;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setLifeCycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void setSteamType(int steamType) {
        this.steamType = steamType;
    }

    /**
     * 获取当前声音
     */
    public int getCurrentVolume() {
        // Returns -1 when the system gave no AudioManager; getMaxVolume does the same.
        return audioManager != null ? audioManager.getStreamVolume(steamType) : -1;
    }

    public void setVolume(int volume, int flags) {
        audioManager.setStreamVolume(steamType, volume, flags);
    }

    /**
     * 获取最大声音
     */
    public int getMaxVolume() {
        return audioManager != null ? audioManager.getStreamMaxVolume(steamType) : -1;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);

        // Registration is manual. ON_DESTROY unregisters only if the receiver is still
        // registered at that point.
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void unRegister() {
        if (!registered) {
            return;
        }
        registered = false;
        context.unregisterReceiver(receiver);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unRegister();
    }

    /**
     * Field initializers run before the constructor body, so this receiver exists by the time
     * register() passes it to the Context.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // A broadcast without the stream extra yields -1, which matches no stream unless
            // setSteamType(-1) was called, so such a broadcast is dropped.
            int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
            if (!VOLUME_CHANGED_ACTION.equals(intentAction)
                    || (streamType != steamType)) {
                return;
            }

            if (changeListener == null) {
                return;
            }

            // The volume is read from AudioManager at delivery time rather than from the intent
            // extras.
            int nowVoice = getCurrentVolume();
            changeListener.onChange(nowVoice);
        }
    };
}
