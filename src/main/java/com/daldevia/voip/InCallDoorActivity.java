/*
 * Base in-call activity that turns events from the shared Linphone core into calls on abstract
 * subclass hooks, and sends media changes back through VoipManager. A private listener is added by
 * initVoipListener and removed in onDestroy. It picks the audio or video view from the call state
 * and keeps the busy flag in step with whether a call is running. onResume and the StreamsRunning
 * state both go through streamRunning.
 */
package com.daldevia.voip;

import android.support.v4.app.FragmentActivity;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

public abstract class InCallDoorActivity extends FragmentActivity {

    protected String TAG = this.getClass().getSimpleName();
    /**
     * Call used by switchFrontOrBackCamera, which does nothing while this is null; nothing in this
     * class assigns it.
     */
    protected LinphoneCall mCall = null;
    private VoipListener voipListener = new VoipListener() {

        @Override
        public void messageReceived(LinphoneCore lc, LinphoneChatRoom room, LinphoneChatMessage message) {
            Log.e("messageReceived", "messageReceived=====>"+message.toString());

        }

        @Override
        public void onDtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
            recvDTMF(dtmf);
        }

        @Override
        public void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState cstate, String smessage) {
            Log.e(TAG, "state->" + cstate.toString());
            registrationStateUpdate(cstate, smessage);
        }

        @Override
        public void onCallState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message) {
            // While the core holds no calls, any state only clears the busy flag; the view
            // switching and the isCallRunning check below are skipped.
            if (VoipManager.getLc().getCallsNb() == 0) {
                sipCallBusy(false);
                return;
            }

            if (cstate == LinphoneCall.State.Resuming) {
                LinphoneCallParams params = call.getCurrentParamsCopy();
                if (params.getVideoEnabled()) {
                    showVideoView();
                }
            }else if(cstate == LinphoneCall.State.StreamsRunning) {
                streamRunning(call, cstate, message);
            }else if (cstate == LinphoneCall.State.CallUpdatedByRemote) {
                // Accepts a remote request to add video only when the remote side offers video,
                // this call does not have it yet and the core is not in a conference.
                boolean videoEnabled = call.getRemoteParams().getVideoEnabled();
                boolean videoEnabledCur = call.getCurrentParamsCopy().getVideoEnabled();
                if (videoEnabled && !videoEnabledCur && !VoipManager.getLc().isInConference()) {
                    acceptCallUpdate(true);
                }
            }else if (cstate == LinphoneCall.State.Error || cstate == LinphoneCall.State.CallEnd || cstate == LinphoneCall.State.CallReleased) {
                showAudioView();
            }

            // Runs after every branch above, so each event with a call on the core reports the
            // busy state again.
            if (LinphoneUtils.isCallRunning(call)) {
                sipCallBusy(true);
            } else {
                sipCallBusy(false);
            }
        }

        public void onAudioStateChanged(VoipListener.AudioState state) {

        }

        @Override
        public void onCallOccurError(int errorCode, String errorMsg) {
            callOccurError(errorCode,errorMsg);
        }

    };

    /**
     * Subclasses must call this to receive any of the callbacks above.
     */
    protected void initVoipListener() {
        VoipManager.addListener(voipListener);
    }

    protected abstract void sipCallBusy(boolean isReject);

    protected abstract void registrationStateUpdate(LinphoneCore.RegistrationState cstate, String message);

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies mic and view state on return to the screen when a call exists; the checks run
        // left to right, so getLc is not called before VoipManager is instanced.
        if(VoipManager.isInstanced() && VoipManager.getLc() != null && VoipManager.getLc().getCallsNb()>0) {
            LinphoneCall call = VoipManager.getLc().getCurrentCall();
            streamRunning(call, call != null ? call.getState() : null, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VoipManager.removeListener(voipListener);
    }

    private void streamRunning(LinphoneCall call, LinphoneCall.State cstate, String message) {
        if (VoipManager.getLc() == null) {
            return;
        }
        // Unmuting comes before the null-call check, so it happens even when no call is passed.
        if (VoipManager.getLc().isMicMuted()) {
            Log.d(TAG, "话筒以前静音了,将开启声音");
            VoipManager.getLc().muteMic(false);
        }
        if (call == null) {
            Log.d(TAG, "通话时call为空,可能对方挂断了");
            return;
        }
        // The view follows the remote side's params, not the local ones: remote video off shows
        // the audio view, anything else shows the video view.
        if (!call.getRemoteParams().getVideoEnabled()) {
            Log.d(TAG, "streamRunning>>远程端没有视频");
            showAudioView();
        } else {
            showVideoView();
        }
    }

    /**
     * Acts on the first entry of the core's call list, not on getCurrentCall; showing video falls
     * back to the audio view when remote params are missing.
     */
    protected void toggleVideo(boolean show) {
        if (VoipManager.getLc() == null) {
            return;
        }
        LinphoneCall[] linphoneCallArr = VoipManager.getLc().getCalls();
        LinphoneCall call = linphoneCallArr[0];
        if (call == null) {
            Log.d(TAG, "切换到视频时电话为空");
            return;
        }
        if (!show) {
            LinphoneCallParams params = call.getCurrentParamsCopy();
            params.setVideoEnabled(false);
            VoipManager.getLc().updateCall(call, params);
            showAudioView();
        } else {
            try {
                if (call == null || call.getRemoteParams() == null) {
                    Log.d(TAG, "宽带不够用,显示声音视图");
                    showAudioView();
                } else {
                    Log.d(TAG, "宽带够用,显示视频视图");
                    VoipManager.getInstance().addVideo();
                    showVideoView();
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
    }

    protected abstract void showAudioView();

    protected abstract void showVideoView();

    /**
     * 切换前后摄像头
     * */
    public void switchFrontOrBackCamera() {
        LinphoneCore lc = VoipManager.getLc();
        if (lc == null)return;
        if (null == mCall){
            return;
        }
        try {
            int currentDeviceId = lc.getVideoDevice();
            // Wraps to the next camera index: with two cameras, 0 goes to 1 and 1 goes back to 0;
            // with no cameras, the modulo by zero throws the ArithmeticException caught below.
            int nextCamera = (currentDeviceId + 1) % AndroidCameraConfiguration.retrieveCameras().length;


            VoipManager.getLc().setVideoDevice(nextCamera);

            LinphoneCallParams params = lc.createCallParams(mCall);
            params.setVideoDirection(VoipManager.getInstance().getCurrentVideoMediaDirection());
            lc.updateCall(mCall, params);
        } catch (ArithmeticException ae) {
            Log.e(TAG, " Cannot swtich camera : no camera");
        }
    }

    protected abstract void recvDTMF(int dtmf);


    protected abstract void callOccurError(int errorCode,String errorMsg);

    protected void hangup() {

        // Ends every call on the core, not only mCall or the current call.
        VoipManager.getLc().terminateAllCalls();
    }

    /**
     * Reads the call's current params; a null call counts as no video.
     */
    protected boolean isVideoEnabled(LinphoneCall call) {
        if (call != null) {
            return call.getCurrentParamsCopy().getVideoEnabled();
        }
        return false;
    }

    /**
     * Answers for the core's current call, which may not be the call that raised the event; with
     * acceptVideo true, it turns video on in the params copy and on the core before accepting.
     */
    private void acceptCallUpdate(boolean acceptVideo) {
        LinphoneCall call = VoipManager.getLc().getCurrentCall();
        if (call == null) return;

        LinphoneCallParams params = call.getCurrentParamsCopy();
        if (acceptVideo) {
            params.setVideoEnabled(true);

            params.setVideoDirection(VoipManager.getInstance().getCurrentVideoMediaDirection());

            VoipManager.getLc().enableVideo(true, true);
        }
        try {
            VoipManager.getLc().acceptCallUpdate(call, params);
        } catch (LinphoneCoreException e) {
            Log.e(TAG, e.toString());
        }
    }

    protected abstract void setPreferVideo();
}
