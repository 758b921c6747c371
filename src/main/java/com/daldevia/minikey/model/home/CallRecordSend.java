/*
 * Request body describing one call between a caller and a callee SIP number.
 */
package com.daldevia.minikey.model.home;

public class CallRecordSend {

    public String CALLER_SIP_NO; // 主叫sip
    public String CALLED_SIP_NO; // 被叫sip
    public String DIAL_TIME; // 拨打时间
    public String CALL_RESULT = "0";
    /**
     * Stamped with epoch milliseconds when this object is created.
     */
    public String END_TIME = "" + System.currentTimeMillis();  // 结束时间，时间戳
    public String STR1;

}
