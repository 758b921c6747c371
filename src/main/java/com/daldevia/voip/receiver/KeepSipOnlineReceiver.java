package com.daldevia.voip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldevia.voip.VoipManager;

import org.linphone.core.LinphoneCore;

/**
 * sip 保持在线: VoipManager.startSipOnline's alarm brings this every 60 s, and each time the
 * registration is refreshed.
 */
public class KeepSipOnlineReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The core is read afresh on each alarm because none is held here. With no proxies there
        // is nothing to refresh.
        LinphoneCore lc = VoipManager.getLc();
        if (lc != null && lc.getProxyConfigList().length > 0) {
            lc.refreshRegisters();
        }
    }
}
