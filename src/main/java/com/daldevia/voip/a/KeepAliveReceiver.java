/*
 * Refreshes SIP registrations when its broadcast arrives, but only when Linphone has been started
 * and the core has at least one proxy configuration.
 */
package com.daldevia.voip.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class KeepAliveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("LinphoneManager==", "sip保持在线");
        if (LinphoneManager.isStartLinphone()
                && LinphoneManager.getInstance().getLinphoneCore().getProxyConfigList().length > 0) {
            LinphoneManager.getInstance().getLinphoneCore().refreshRegisters();
        }

    }
}
