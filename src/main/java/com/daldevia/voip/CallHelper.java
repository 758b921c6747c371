/*
 * Builds call parameters on a LinphoneCore and either starts an outgoing call or re-sends the
 * current call with changed video settings. Every public method returns early when the core is
 * null, and the three update methods also stop when there is no current call. reinviteWithVideo,
 * reinvite and updateCall copy the current call's parameters, force video on and audio bandwidth
 * to 0 through updateWithProfileSettings, and then pass them to the core's updateCall.
 */
package com.daldevia.voip;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.mediastream.Log;

class CallHelper {
    /**
     * 此方法用来命令内核发起呼叫
     *
     * @param lc               LinphoneCore 服务类
     * @param address          联系人号码
     * @param localVideoEnable 是否有视频
     * @param remoteVideo      远程是否有视频
     */
    public void inviteAddress(LinphoneCore lc, LinphoneAddress address, boolean localVideoEnable, boolean remoteVideo, LinphoneCore.MediaDirection mediaDirection) throws LinphoneCoreException {
        if (lc == null) {
            return;
        }
        // Passing null starts from the core's defaults rather than from an existing call; video is
        // on, with the given direction, only when localVideoEnable is set, and remoteVideo is
        // never read.
        LinphoneCallParams params = lc.createCallParams(null);
        if (localVideoEnable) {
            params.setVideoDirection(mediaDirection);
            params.setVideoEnabled(true);
        } else {
            params.setVideoEnabled(false);
        }
        params.enableLowBandwidth(false);
        Log.d("Low bandwidth enabled in call params");
        Log.e("zero", "inviteAddress呼叫前设置" + params.getVideoEnabled());
        // The returned call is used only to log its camera and negotiated video state.
        LinphoneCall linphoneCall = lc.inviteAddressWithParams(address, params);
        Log.e("zero", "inviteAddress呼叫后设置" + linphoneCall.cameraEnabled() + "###" + linphoneCall.getCurrentParams().getVideoEnabled());
    }

    /**
     * 更新邀请
     */
    public boolean reinviteWithVideo(LinphoneCore lc, LinphoneCore.MediaDirection mediaDirection) {
        if (lc == null) {
            return false;
        }
        LinphoneCall call = lc.getCurrentCall();
        if (call == null) {
            Log.e("Trying to reinviteWithVideo while not in call: doing nothing");
            return false;
        }
        LinphoneCallParams params = lc.createCallParams(call);
        updateWithProfileSettings(lc, params);
        params.setVideoDirection(mediaDirection);
        lc.updateCall(call, params);
        // true only means the update was handed to the core; the core's outcome is not checked.
        return true;
    }

    public void reinvite(LinphoneCore lc) {
        if (lc == null) {
            return;
        }
        LinphoneCall call = lc.getCurrentCall();
        if (call == null) {
            Log.e("Trying to reinvite while not in call: doing nothing");
            return;
        }
        LinphoneCallParams params = lc.createCallParams(call);
        updateWithProfileSettings(lc, params);
        // Unlike the other two update methods, no direction is set, so the copied call's direction
        // is kept while video is still forced on.
        lc.updateCall(call, params);
    }

    /**
     * 在videoEnabled模式下更新通话
     *
     * @param lc                LinphoneCore
     * @param videoMediaDirection 视频模式
     */
    public void updateCall(final LinphoneCore lc, LinphoneCore.MediaDirection videoMediaDirection) {
        if (lc == null) {
            return;
        }
        LinphoneCall call = lc.getCurrentCall();
        if (call == null) {
            Log.e("Trying to updateCall while not in call: doing nothing");
            return;
        }
        final LinphoneCallParams params = lc.createCallParams(call);
        updateWithProfileSettings(lc, params);
        params.setVideoDirection(videoMediaDirection);
        lc.updateCall(call, params);
    }

    /**
     * Null params are ignored; the same two settings are applied by every reinvite path, so
     * changing them here changes all three.
     */
    private void updateWithProfileSettings(LinphoneCore lc, LinphoneCallParams params) {
        if (params != null) {
            params.setVideoEnabled(true);
            params.setAudioBandwidth(0);
        }
    }

}
