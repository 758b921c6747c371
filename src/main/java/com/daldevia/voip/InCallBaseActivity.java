/*
 * Base screen for an active call: it takes the core's current call on creation, forwards
 * VoipManager events to abstract hooks, and switches the subclass between audio and video views.
 * The view is chosen from remote parameters when streams start, and from the call's own negotiated
 * parameters on later resumes. toggleVideo, replaceCall, switchFrontOrBackCamera and hangup act on
 * the core's current call, while mCall is only checked for null. The listener added in onCreate is
 * removed in onDestroy.
 */
package com.daldevia.voip;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.Reason;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

/**
 * 业务处理
 */
public abstract class InCallBaseActivity extends AppCompatActivity {

    protected String TAG = this.getClass().getSimpleName();
    protected LinphoneCall mCall = null;

    /**
     * Receives each DTMF code reported by the listener, unchanged.
     */
    protected abstract void recvDTMF(int info);

    protected abstract void notifyReplaceCall(LinphoneCall linphoneCall, LinphoneCall.State newState);

    /**
     * Fed from onCallOccurError with the same code and text.
     */
    protected abstract void callOccurError(int errorCode, String errorInfo);

    protected abstract void registrationStateUpdate(LinphoneCore.RegistrationState state, String smessage);

    protected abstract void audioStateChanged(VoipListener.AudioState state);

    protected abstract void setPreferVideo();

    /**
     * 显示纯语音视图
     */
    protected abstract void showAudioView();

    /**
     * 显示视频视图
     */
    protected abstract void showVideoView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoipManager.addListener(voipListener);
        LinphoneCore lc = VoipManager.getLc();
        mCall = null;
        if (lc != null) {
            // No state filter is applied here, unlike the incoming-call screen; whatever the core
            // calls current becomes mCall.
            mCall = lc.getCurrentCall();
        }
        if (mCall == null) {
            Log.d("Couldn't find incoming call");
            finish();
        }
    }

    /**
     * The first onResume picks the view from remote parameters via streamRunning; every later
     * resume picks it from the call's current parameters.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            // Both arguments read the core's current call, and getState is called on it, so a
            // current call must exist on the first resume.
            streamRunning(VoipManager.getLc().getCurrentCall(), VoipManager.getLc().getCurrentCall().getState(), "");
            return;
        }
        if (isVideoEnabled(VoipManager.getLc().getCurrentCall())) {
            showVideoView();
        } else {
            showAudioView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VoipManager.removeListener(voipListener);
    }

    private VoipListener voipListener = new VoipListener() {
        @Override
        public void onCallState(final LinphoneCore lc, LinphoneCall call, final LinphoneCall.State state, String message) {
                android.util.Log.e("zero","InCallBaseActivity===="+state.toString());
                // With no core or no remaining calls, any state change closes the screen before
                // the state itself is examined.
                if (VoipManager.getLc() == null) {
                    InCallBaseActivity.this.finish();
                    return;
                }
                if (VoipManager.getLc().getCallsNb() == 0) {
                    InCallBaseActivity.this.finish();
                    return;
                }

                // A second incoming call that is not the current one is only logged; nothing is
                // switched here.
                if (state == LinphoneCall.State.IncomingReceived && !call.equals(VoipManager.getLc().getCurrentCall())) {
                    Log.d(TAG,"有新的来电是不是要切换");
                } else if (state == LinphoneCall.State.Resuming) {
                    // On Resuming, only a video-enabled call changes the view; an audio call
                    // leaves the view as it was.
                    boolean isVC = call.getCurrentParamsCopy().getVideoEnabled();
                    if (isVC == true) {
                        showVideoView();
                    }
                } else if (state == LinphoneCall.State.StreamsRunning) {
                    streamRunning(call, state, message);
                } else if (state == LinphoneCall.State.CallUpdatedByRemote) {//对方请求更新
                    // If the correspondent proposes to add video, let's accept.
                    boolean remoteVideo = call.getRemoteParams().getVideoEnabled();
                    boolean localVideo = call.getCurrentParamsCopy().getVideoEnabled();
                    // Accepts only when the remote side adds video this side does not yet have and
                    // no conference is running; other remote updates get no reply from this
                    // branch.
                    if (remoteVideo && !localVideo && !VoipManager.getLc().isInConference()) {
                        acceptCallUpdate(true);
                    }
                }
        }

        @Override
        public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message) {
            Log.e("messageReceived", "messageReceived=====>" + message.toString());
        }

        @Override
        public void onDtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
            recvDTMF(dtmf);
        }

        @Override
        public void onAudioStateChanged(VoipListener.AudioState state) {
            audioStateChanged(state);
        }

        @Override
        public void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String smessage) {
            registrationStateUpdate(state, smessage);
        }

        @Override
        public void onCallOccurError(int error, String errorInfo) {
            callOccurError(error, errorInfo);
        }
    };

    /**
     * 替换当前来电
     *
     * @param newCall 新来电
     * @param accept  是否接听
     */
    protected void replaceCall(LinphoneCall newCall, boolean accept) {
        if (VoipManager.getLc() == null) {
            return;
        }
        // Accepting ends the current call first, then runs the subclass's setPreferVideo hook and
        // answers newCall; a LinphoneCoreException is only printed, and the old call stays ended.
        if (accept) {
            LinphoneCall oldCall = VoipManager.getLc().getCurrentCall();
            VoipManager.getLc().terminateCall(oldCall);

            try {
                setPreferVideo();
                VoipManager.getLc().acceptCall(newCall);//挂断当前的来电，接听新来的电话
            } catch (LinphoneCoreException e) {
                e.printStackTrace();
            }
        } else {
            VoipManager.getLc().declineCall(newCall, Reason.Declined);
        }
    }

    /**
     * 通话中
     *
     * @param call    当前通话
     * @param message 状态信息
     */
    private void streamRunning(LinphoneCall call, LinphoneCall.State state, String message) {
        if (VoipManager.getLc() == null) {
            return;
        }
        // The mic is unmuted every time streams start, even before the null call check.
        if (VoipManager.getLc().isMicMuted()) {
            Log.d(TAG,"话筒以前静音了,将开启声音");
            VoipManager.getLc().muteMic(false);
        }
        if (call == null) {
            Log.d(TAG,"通话时call为空,可能对方挂断了");
            return;
        }
        // Missing remote parameters count as audio-only.
        if (call.getRemoteParams() == null || !call.getRemoteParams().getVideoEnabled()) {
            Log.d(TAG,"streamRunning>>远程端没有视频");
            showAudioView();
        } else {
            showVideoView();
        }
    }

    /**
     * 启用或关闭视频转换视频
     *
     * @param enable 是否启用视频
     */
    protected void toggleVideo(boolean enable) {
        if (VoipManager.getLc() == null) {
            return;
        }
        LinphoneCall call = VoipManager.getLc().getCurrentCall();
        if (call == null) {
            Log.d(TAG,"切换到视频时电话为空");
            return;
        }
        // Turning video off re-sends the current parameters with video disabled and shows the
        // audio view at once, without waiting for the core.
        if (!enable) {
            LinphoneCallParams params = call.getCurrentParamsCopy();
            params.setVideoEnabled(false);
            VoipManager.getLc().updateCall(call, params);
            showAudioView();
        } else {
            try {
                // Video is requested through VoipManager.addVideo only when remote parameters
                // exist; any exception is logged and the view is left unchanged.
                if (null != call && call.getRemoteParams() != null) {
                    VoipManager.getInstance().addVideo();
                    Log.d(TAG,"宽带够用,显示视频视图");
                    showVideoView();
                } else {
                    Log.d(TAG,"宽带不够用,显示声音视图");
                    showAudioView();
                }
            } catch (Exception e) {
                Log.e(TAG,e.toString());
            }
        }
    }

    /**
     * 切换前后摄像头
     */
    public void switchFrontOrBackCamera() {
        LinphoneCore lc = VoipManager.getLc();
        if (lc == null) {
            return;
        }
        if (mCall == null) {
            return;
        }
        try {
            int camId = lc.getVideoDevice();
            int count = AndroidCameraConfiguration.retrieveCameras().length;
            // Steps to the next camera index and wraps, e.g. with 2 cameras index 1 becomes (1 +
            // 1) % 2 = 0; with no cameras the count is 0 and the modulo throws the
            // ArithmeticException caught below.
            camId = (camId + 1) % count;
            VoipManager.getLc().setVideoDevice(camId);
            // The call is re-sent so the new camera takes effect, keeping VoipManager's current
            // video direction.
            new CallHelper().updateCall(lc, VoipManager.getInstance().getCurrentVideoMediaDirection());
        } catch (ArithmeticException ae) {
            Log.e(TAG," Cannot swtich camera : no camera");
        }
    }

    /**
     * 两方或多方通挂断话
     */
    protected void hangup(boolean isAll) {
        LinphoneCore lc = VoipManager.getLc();
        // With isAll false, the current call is ended if there is one, otherwise an active
        // conference, otherwise all calls; the screen closes in every case.
        if (isAll) {
            lc.terminateAllCalls();
        } else {
            LinphoneCall currentCall = lc.getCurrentCall();
            if (currentCall != null) {
                lc.terminateCall(currentCall);
            } else if (lc.isInConference()) {
                lc.terminateConference();
            } else {
                lc.terminateAllCalls();
            }
        }
        InCallBaseActivity.this.finish();
    }


    /**
     * 判断电话是否可以为启用状态（IsLocalCanVideoEnabled）
     *
     * @param call 电话
     */
    protected boolean isVideoEnabled(LinphoneCall call) {
        if (call != null) {
            // Reflects the negotiated parameters of the call, not what the remote side offers.
            return call.getCurrentParamsCopy().getVideoEnabled();
        }
        return false;
    }


    /**
     * Called only with true in this class; false would answer the update with video turned off.
     */
    private void acceptCallUpdate(boolean accept) {
        LinphoneCall call = VoipManager.getLc().getCurrentCall();
        if (call == null) {
            return;
        }
        LinphoneCallParams params = call.getCurrentParamsCopy();
        if (accept) {
            params.setVideoEnabled(true);
            params.setVideoDirection(VoipManager.getInstance().getCurrentVideoMediaDirection());
            // Both of the core's video flags are switched on so the accepted video stream can be
            // used.
            VoipManager.getLc().enableVideo(true, true);
        } else {
            params.setVideoEnabled(false);
        }
        try {
            // Failures are only logged.
            VoipManager.getLc().acceptCallUpdate(call, params);
        } catch (Exception e) {
            Log.e(TAG,e.toString());
        }
    }
}
