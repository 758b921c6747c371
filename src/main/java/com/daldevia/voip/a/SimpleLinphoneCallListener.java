/*
 * Core listener whose two overrides only delegate to LinphoneCoreListenerBase, so it behaves
 * exactly like the base class until a subclass overrides callState or registrationState.
 */
package com.daldevia.voip.a;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneProxyConfig;

/**
 * 简单使用呼叫电话，忽略少见的状态
 */
public class SimpleLinphoneCallListener extends LinphoneCoreListenerBase {

    @Override
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message) {

        super.callState(lc, call, cstate, message);
    }

    @Override
    public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String smessage) {
        super.registrationState(lc, cfg, state, smessage);
    }


}
