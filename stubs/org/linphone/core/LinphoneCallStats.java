/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** Media statistics of a call. No media flows through the stand-in, so bandwidths stay 0. */
public class LinphoneCallStats {

    public enum IceState {
        NotActivated
    }

    public float getDownloadBandwidth() {
        return 0;
    }

    public float getUploadBandwidth() {
        return 0;
    }

    public IceState getIceState() {
        return IceState.NotActivated;
    }
}
