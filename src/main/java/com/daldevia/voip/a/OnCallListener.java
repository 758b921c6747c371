/*
 * Base callback for UnitCall with empty default methods, so a subclass overrides only the call
 * states it needs; position is the index into UnitCall's number list.
 */
package com.daldevia.voip.a;

import org.linphone.core.LinphoneCall;

public abstract class OnCallListener  {

    /** 呼入 */
    public void onIncomingReceived(LinphoneCall call, String Message,int position) {}
    /** 呼出 */
    public void onOutgoingEarlyMedia(LinphoneCall call, String Message,int position) {}
    /** 接通 */
    public void onConnected(LinphoneCall call, String Message,int position) {}
    /** 结束 */
    public void onCallEnd(LinphoneCall call, String Message,int position) {}
    /** 释放 */
    public void onRelease(LinphoneCall call,String message,int position){}
    /** 无效 */
    public void onError(LinphoneCall call, String Message) {}

}
