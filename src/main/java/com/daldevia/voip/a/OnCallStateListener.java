package com.daldevia.voip.a;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

/**
 * 呼叫状态监听
 */
public interface OnCallStateListener {
    /**
     *
     * @param linphoneCore
     * @param linphoneCall
     * @param state  软电话状态
     * @param s 具体描述
     */
    void onCallStateChange(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCall.State state, String s);

}
