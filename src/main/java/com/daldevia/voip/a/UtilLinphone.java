/*
 * Static helpers that drive the single LinphoneCore held by LinphoneManager: SIP login, placing,
 * answering, ending and updating calls, sending chat messages, speaker control, and removal of
 * stored accounts. Every public method except the overload of callout that takes a core first
 * checks LinphoneManager.isStartLinphone() and returns false, null or nothing when it reports not
 * started, so the manager must be started before any of these take effect. loginSip resets the
 * configuration and runs clearUserAuth before it adds the new proxy config and credentials, so
 * earlier accounts are removed first. The private getProxyConfig and getAuthInfo look up entries
 * by list position for clearUserAuth.
 */
package com.daldevia.voip.a;

import android.util.Log;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAuthInfo;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneProxyConfig;

public class UtilLinphone {

	/**
	 * 登录SIP
	 * 
	 * @param sipNo
	 * @param sipPwd
	 * @param sipSer	sip服务器地址
	 */
	public static boolean loginSip(String sipNo, String sipPwd, String sipSer) {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}

		// Resetting the config and clearing old accounts first means a repeated login replaces the
		// previous account rather than adding a second one.
		LinphoneManager.getInstance().defaultConfig();
		clearUserAuth();
		Log.v("LinphoneManager==","登录sip，sipNo=="+sipNo);
		

		try {
			LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
			// Example: sipNo "1001" and sipSer "host" give identity "sip:1001@host" and proxy
			// "sip:host".
			String identify = "sip:" + sipNo + "@" + sipSer;
			String proxy = "sip:" + sipSer;
			LinphoneAddress proxyAddr = LinphoneCoreFactory.instance().createLinphoneAddress(proxy);
			// The identity is parsed and written back as a string, the proxy URI is passed as both
			// proxy and route, and true asks for registration.
			LinphoneProxyConfig prxCfg = lc.createProxyConfig(LinphoneCoreFactory.instance().createLinphoneAddress(identify).asString(), proxyAddr.asStringUriOnly(), proxyAddr.asStringUriOnly(), true);
			// The password is stored for sipNo with sipSer as domain; getAuthInfo later finds it
			// by that same user name and domain.
			LinphoneAuthInfo authInfo = LinphoneCoreFactory.instance().createAuthInfo(sipNo, null, sipPwd, null, null, sipSer);
			prxCfg.enableAvpf(false);
			prxCfg.setAvpfRRInterval(0);
			prxCfg.enableQualityReporting(false);
			prxCfg.setQualityReportingCollector(null);
			prxCfg.setQualityReportingInterval(0);
			lc.addProxyConfig(prxCfg);
			lc.addAuthInfo(authInfo);

			// Making it the default ties later calls and messages to this account; any core
			// exception above ends the login with false.
			lc.setDefaultProxyConfig(prxCfg);
			return true;
		} catch (LinphoneCoreException e) {
			return false;
		}
	}

	/**
	 * 呼叫
	 * 
	 * @param toAddress
	 * @param subject
	 * @param isDisplayVideo
	 */
	public static LinphoneCall callout(String toAddress, String subject, boolean isDisplayVideo) {
		if (!LinphoneManager.isStartLinphone()) {
			return null;
		}
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		return callout(lc, toAddress, subject, isDisplayVideo);
	}
	
	/**
	 * Works on a core the caller passes in, so it skips the started check that the other overload
	 * makes.
	 */
	public static LinphoneCall callout(LinphoneCore lc, String toAddress, String subject,
			boolean isDisplayVideo) {
		try {
			LinphoneAddress lAddress = lc.interpretUrl(toAddress);
			lAddress.setDisplayName(subject);
			// Passing null gives default parameters that are not copied from an existing call.
			LinphoneCallParams params = lc.createCallParams(null);
			if (isDisplayVideo) {
				params.setVideoEnabled(true);
				params.enableLowBandwidth(false);
			} else {
				params.setVideoEnabled(false);
			}
			return lc.inviteAddressWithParams(lAddress, params);
		} catch (LinphoneCoreException e) {
		}
		// Reached only when interpreting the address or sending the invite throws, so null means
		// no call was started.
		return null;
	}

	/**
	 * 接听
	 */
	public static boolean acceptCall() {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}

		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		// Video capture and display are switched on before accepting so that a video offer can be
		// taken.
		lc.enableVideo(true, true);
		LinphoneCall call = lc.getCurrentCall();
		if (call != null) {
			// Parameters are built from the incoming call itself.
			LinphoneCallParams params = lc.createCallParams(call);
			try {
				lc.acceptCallWithParams(call, params);
			} catch (LinphoneCoreException e) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 发送消息
	 * 
	 * @param remote remote地址
	 * @param message 消息内容
	 */
	public static boolean sendMessage(String remote, String message) {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}
		
		LinphoneAddress address = null;
		try {
			address = LinphoneManager.getInstance().getLinphoneCore()
					.interpretUrl(remote);

		} catch (LinphoneCoreException e) {
			// An address the core cannot parse ends the send with false.
			return false;
		}

		if (address != null) {
			LinphoneChatRoom chatRoom = LinphoneManager.getInstance().getLinphoneCore().getChatRoom(address);
			if (chatRoom == null) {
				return false;
			}
			// Earlier messages in the room are marked read before the new one is sent.
			chatRoom.markAsRead();
			LinphoneChatMessage message2 = chatRoom.createLinphoneChatMessage(message);
			chatRoom.sendChatMessage(message2);
		}

		return true;
	}

	/**
	 * Checks the remote side's parameters for the current call, not local settings.
	 */
	public static boolean getVideoEnabled() {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}
		
		LinphoneCall currentCall = LinphoneManager.getInstance().getLinphoneCore().getCurrentCall();
		if (currentCall == null) {
			return false;
		}
		LinphoneCallParams params = currentCall.getRemoteParams();
		// Missing remote parameters count as no video.
		if (params != null && params.getVideoEnabled()) {
			return true;
		}

		return false;
	}
	
	public static void hangUp() {
		if (!LinphoneManager.isStartLinphone()) {
			return;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		LinphoneCall currentCall = lc.getCurrentCall();

		// Order of choice: the current call, then an active conference, then every remaining call.
		if (currentCall != null) {
			lc.terminateCall(currentCall);
		} else if (lc.isInConference()) {
			lc.terminateConference();
		} else {
			lc.terminateAllCalls();
		}
	}

	public static void resetCall() {
		if (!LinphoneManager.isStartLinphone()) {
			return;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		LinphoneCall currentCall = lc.getCurrentCall();

		// Without a current call there is nothing to update.
		if (currentCall == null) {
			return;
		}
		
		// Sends a call update with null parameters.
		lc.updateCall(currentCall, null);
	}
	
	public static boolean toggleSpeakerModel() {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		// Returns the new state: with speaker on, it is turned off and false is returned.
		boolean state = lc.isSpeakerEnabled();
		
		lc.enableSpeaker(!state);
		return !state;
	}
	
	public static boolean isSpeakerModel() {
		if (!LinphoneManager.isStartLinphone()) {
			return false;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		return lc.isSpeakerEnabled();
	}
	
	public static void setSpeakerModel(boolean isOpen) {
		if (!LinphoneManager.isStartLinphone()) {
			return;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		lc.enableSpeaker(isOpen);
	}



	public static void clearUserAuth() {
		if (!LinphoneManager.isStartLinphone()) {
			return;
		}
		
		LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
		lc.clearAuthInfos();
		// The count is taken once, so the loop runs one time per config present at the start.
		int proxyConfigCount = lc.getProxyConfigList().length;
		if (proxyConfigCount > 0) {
			// each removal shifts the list, so always take the first entry
			for (int i = 0; i < proxyConfigCount; i++) {
				// The auth info is looked up from the first config before that config is removed,
				// since getAuthInfo reads it from the list.
				LinphoneAuthInfo authInfo = getAuthInfo(lc, 0);
				if (authInfo != null) {
					lc.removeAuthInfo(authInfo);
				}
				LinphoneProxyConfig proxyConfig = getProxyConfig(lc, 0);
				if (proxyConfig != null) {
					lc.removeProxyConfig(proxyConfig);
				}
			}
		}
	}

	private static LinphoneProxyConfig getProxyConfig(LinphoneCore lc,
			int proxyConfigIndex) {
		LinphoneProxyConfig[] prxCfgs = lc.getProxyConfigList();

		// Any index outside the list, including every index on an empty list, gives null.
		if (proxyConfigIndex >= 0 && proxyConfigIndex < prxCfgs.length) {
			return prxCfgs[proxyConfigIndex];
		}

		return null;
	}

	private static LinphoneAuthInfo getAuthInfo(LinphoneCore lc,
			int proxyConfigIndex) {
		LinphoneProxyConfig prxCfg = getProxyConfig(lc, proxyConfigIndex);
		if (prxCfg != null) {
			try {
				// The identity string is parsed so its user name and domain can be used to find
				// the matching auth info; a parse error or a missing config gives null.
				LinphoneAddress addr = LinphoneCoreFactory.instance()
						.createLinphoneAddress(prxCfg.getIdentity());
				return lc
						.findAuthInfo(addr.getUserName(), null, addr.getDomain());
			} catch (LinphoneCoreException lce) {
				return null;
			}
		} else {
			return null;
		}
	}
}
