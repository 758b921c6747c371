/*
 * Callback that LinphoneManager invokes for each chat message the core receives.
 */
package com.daldevia.voip.a;

import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;

/**
 * 服务端消息监听
 */
public interface OnMessageReceive {

    void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message);

}
