/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** One call, incoming or outgoing; the core moves it through its states. */
public class LinphoneCall {

    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingEarlyMedia, Connected,
        StreamsRunning, Pausing, Paused, Resuming, PausedByRemote, CallUpdatedByRemote,
        CallUpdating, Error, CallEnd, CallReleased
    }

    private final LinphoneAddress remoteAddress;
    volatile State state = State.Idle;
    volatile LinphoneCallParams currentParams;
    final LinphoneCallParams remoteParams;
    private volatile boolean cameraEnabled = true;

    LinphoneCall(LinphoneAddress remoteAddress, LinphoneCallParams currentParams,
            LinphoneCallParams remoteParams) {
        this.remoteAddress = remoteAddress;
        this.currentParams = currentParams;
        this.remoteParams = remoteParams;
    }

    public State getState() {
        return state;
    }

    public LinphoneCallParams getCurrentParams() {
        return currentParams;
    }

    public LinphoneCallParams getCurrentParamsCopy() {
        return currentParams.copy();
    }

    public LinphoneCallParams getRemoteParams() {
        return remoteParams;
    }

    public LinphoneAddress getRemoteAddress() {
        return remoteAddress;
    }

    public boolean cameraEnabled() {
        return cameraEnabled;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public LinphoneCallStats getAudioStats() {
        return new LinphoneCallStats();
    }

    public LinphoneCallStats getVideoStats() {
        return currentParams.getVideoEnabled() ? new LinphoneCallStats() : null;
    }
}
