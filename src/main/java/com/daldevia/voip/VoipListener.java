/*
 * Callback contract for VoIP events: call state, SIP registration, received DTMF digits and chat
 * messages, audio route changes, and errors given as a code and a message. InCallDoorActivity
 * implements it anonymously and registers it through VoipManager; AudioState names three audio
 * outputs.
 */
package com.daldevia.voip;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneProxyConfig;

public interface VoipListener {
	public static enum AudioState {EARPIECE,SPEAKER,BLUETOOTH};
	
	void onCallState(LinphoneCore lc, LinphoneCall call,LinphoneCall.State cstate, String message);
	void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState cstate, String smessage);
	void onDtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf);
	void messageReceived(LinphoneCore lc, LinphoneChatRoom room, LinphoneChatMessage message);
	void onAudioStateChanged(VoipListener.AudioState state);
	void onCallOccurError(int errorCode,String errorMsg);
}
