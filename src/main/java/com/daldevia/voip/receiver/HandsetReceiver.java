/*
 * Routes audio off the speaker through the VoipManager given at construction when a broadcast
 * carries a "state" extra of 1.
 */
package com.daldevia.voip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldevia.voip.VoipManager;

/**
 * 耳机插拔监听: a plugged headset takes the sound off the speaker.
 */
public class HandsetReceiver extends BroadcastReceiver {
    private final VoipManager voipManager;

    public HandsetReceiver(VoipManager voipManager) {
        this.voipManager = voipManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast replayed at registration is skipped, so registering alone does not
        // reroute audio.
        if (isInitialStickyBroadcast() || VoipManager.getLc() == null) return;
        // A missing extra reads as 0, so such a broadcast changes nothing.
        if (intent.getIntExtra("state", 0) == 1) {
            voipManager.routeAudioToSpeaker(false);
        }
    }
}
