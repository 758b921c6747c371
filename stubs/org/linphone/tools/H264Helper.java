/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.tools;

import org.linphone.core.LinphoneCore;

/**
 * Chooses between the device's hardware H264 codec and the software one. The stand-in has no
 * codec of either kind, so the choice changes nothing.
 */
public final class H264Helper {

    public static final int MODE_AUTO = 0;

    private H264Helper() {
    }

    public static void setH264Mode(int mode, LinphoneCore lc) {
    }
}
