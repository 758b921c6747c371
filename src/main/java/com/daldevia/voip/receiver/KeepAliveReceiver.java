package com.daldevia.voip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldevia.voip.VoipManager;

import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.Log;

/**
 * 屏幕开关监听: when the screen comes on, the SIP registration is refreshed so the account is
 * online again after the device slept.
 */
public class KeepAliveReceiver extends BroadcastReceiver {
    private final LinphoneCore lc;

    public KeepAliveReceiver(VoipManager voipManager, LinphoneCore lc) {
        this.lc = lc;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The refresh is skipped once VoipManager is gone, even though this receiver still holds
        // the core.
        if (lc == null || !VoipManager.isInstanced()) return;
        // Only screen-on counts, and only with at least one proxy configured, since with no
        // account there is nothing to register.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && lc.getProxyConfigList().length > 0) {
            Log.i("KeepAliveReceiver", "screen on, refresh registers");
            lc.refreshRegisters();
        }
    }
}
