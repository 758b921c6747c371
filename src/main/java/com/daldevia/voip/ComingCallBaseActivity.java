/*
 * Base screen for an incoming call: on creation it registers a VoipManager listener, picks the
 * first call in IncomingReceived state and hands it to the subclass through setPhones. Subclasses
 * answer or decline through acceptCall and rejectCall, and both close the screen. The listener
 * also closes it when a call reaches CallEnd, CallReleased or Error, and it is removed again in
 * onDestroy.
 */
package com.daldevia.voip;

import android.app.Activity;
import android.os.Bundle;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Log;

public abstract class ComingCallBaseActivity extends Activity {
    protected String TAG = this.getClass().getSimpleName();
    protected LinphoneCall mCall = null;

    /**
     * 来自设置视频对象的电话
     *
     * @param call 来电
     */
    protected abstract void setPhones(LinphoneCall call);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoipManager.addListener(voipListener);
        LinphoneCore lc = VoipManager.getLc();
        mCall = null;
        if (lc != null) {
            // Only the first call in IncomingReceived is taken; calls in any other state are
            // skipped.
            for (LinphoneCall call : lc.getCalls()) {
                if (LinphoneCall.State.IncomingReceived == call.getState()) {
                    mCall = call;
                    break;
                }
            }
        }
        if (mCall == null) {
            Log.d("Couldn't find incoming call");
            // finish() does not return from onCreate, so setPhones still runs and may receive
            // null.
            finish();
        }
        setPhones(mCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VoipManager.removeListener(voipListener);
    }


    private VoipListener voipListener = new VoipListener() {
        @Override
        public void onCallState(final LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
            // The call is not compared with mCall, so the end of any call closes this screen.
            if (state == LinphoneCall.State.CallEnd || state == LinphoneCall.State.CallReleased || state == LinphoneCall.State.Error) {
                finish();
            }
        }

        @Override
        public void onDtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {

        }

        @Override
        public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message) {
            Log.e("messageReceived", "messageReceived=====>" + message.toString());
        }

        @Override
        public void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String smessage) {

        }

        @Override
        public void onAudioStateChanged(VoipListener.AudioState state) {

        }

        @Override
        public void onCallOccurError(int code, String message) {

        }

    };

    protected void acceptCall() {
        if (mCall == null) {
            return;
        }
        // The answer parameters are built from the incoming call itself and then passed to
        // VoipManager for accepting.
        LinphoneCallParams params = VoipManager.getLc().createCallParams(mCall);
        if (VoipManager.getInstance().acceptCallWithParams(mCall, params)) {
            LinphoneCallParams remoteParams = mCall.getRemoteParams();
            if (remoteParams != null) {
                boolean isVC = remoteParams.getVideoEnabled();
            }
        }
        // The screen closes whether or not accepting succeeded.
        finish();
    }

    protected void rejectCall() {
        if (mCall != null) {
            LinphoneCore lc = VoipManager.getLc();
            lc.terminateCall(mCall);
        }
        // Cleared so no later acceptCall or rejectCall acts on the ended call.
        mCall = null;
        finish();
    }


}
