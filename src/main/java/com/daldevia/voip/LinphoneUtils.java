package com.daldevia.voip;

import org.linphone.core.LinphoneCall;

/**
 * Call state helpers.
 */
public class LinphoneUtils {

    /**
     * 通话是否进行中: connected, with media running, or being updated or resumed
     */
    public static boolean isCallRunning(LinphoneCall call) {
        if (call == null) {
            return false;
        }
        LinphoneCall.State state = call.getState();
        // Calls that are ringing, paused or being paused count as not running.
        return state == LinphoneCall.State.Connected
                || state == LinphoneCall.State.CallUpdating
                || state == LinphoneCall.State.CallUpdatedByRemote
                || state == LinphoneCall.State.StreamsRunning
                || state == LinphoneCall.State.Resuming;
    }
}
