/*
 * Passes every broadcast it receives to updateNetworkReachability on the VoipManager given at
 * construction, whatever its action or extras. The intent itself is never read.
 */
package com.daldevia.voip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldevia.voip.VoipManager;

/**
 * 网络变化监听: hands each connectivity change on to VoipManager.
 */
public class NetworkReceiver extends BroadcastReceiver {
    private final VoipManager voipManager;

    public NetworkReceiver(VoipManager voipManager) {
        this.voipManager = voipManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        voipManager.updateNetworkReachability();
    }
}
