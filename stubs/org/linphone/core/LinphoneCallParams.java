/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** The media of a call: video on or off, its direction, bandwidth, and what was agreed on. */
public class LinphoneCallParams {

    private boolean videoEnabled;
    LinphoneCore.MediaDirection videoDirection = LinphoneCore.MediaDirection.SendRecv;
    int audioBandwidth;
    boolean lowBandwidth;
    PayloadType usedAudioCodec;
    PayloadType usedVideoCodec;
    VideoSize videoSize = new VideoSize(0, 0);

    LinphoneCallParams copy() {
        LinphoneCallParams p = new LinphoneCallParams();
        p.videoEnabled = videoEnabled;
        p.videoDirection = videoDirection;
        p.audioBandwidth = audioBandwidth;
        p.lowBandwidth = lowBandwidth;
        p.usedAudioCodec = usedAudioCodec;
        p.usedVideoCodec = usedVideoCodec;
        p.videoSize = videoSize;
        return p;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoDirection(LinphoneCore.MediaDirection direction) {
        videoDirection = direction;
    }

    public void setAudioBandwidth(int bandwidth) {
        audioBandwidth = bandwidth;
    }

    public void enableLowBandwidth(boolean enable) {
        lowBandwidth = enable;
    }

    public PayloadType getUsedAudioCodec() {
        return usedAudioCodec;
    }

    public PayloadType getUsedVideoCodec() {
        return usedVideoCodec;
    }

    public VideoSize getSentVideoSize() {
        return videoSize;
    }

    /**
     * The sent and received sizes share one field here; Linphone reports each direction on its
     * own.
     */
    public VideoSize getReceivedVideoSize() {
        return videoSize;
    }
}
