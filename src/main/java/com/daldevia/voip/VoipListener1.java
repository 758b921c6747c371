/*
 * Smaller callback contract with only call-state, registration and chat-message events, whose
 * signatures match those in VoipListener; neither interface extends the other.
 */
package com.daldevia.voip;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneProxyConfig;

public interface VoipListener1 {
	
	void onCallState(LinphoneCore lc, LinphoneCall call,LinphoneCall.State cstate, String message);
	void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState cstate, String smessage);
	void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message);

}
