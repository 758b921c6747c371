package com.daldevia.voip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.daldevia.voip.VoipManager;

/**
 * 系统电话状态监听: SIP calls are blocked while a GSM call rings or runs, and allowed again when the
 * phone is idle.
 */
public class PhoneStateChangedReceiver extends BroadcastReceiver {
    private final VoipManager voipManager;

    public PhoneStateChangedReceiver(VoipManager voipManager) {
        this.voipManager = voipManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Ringing and off-hook both count as busy, so an incoming GSM call blocks SIP before it is
        // even answered.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)
                || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            voipManager.setGsmIdle(false);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            voipManager.setGsmIdle(true);
        }
    }
}
