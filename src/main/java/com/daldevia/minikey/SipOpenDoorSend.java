/*
 * Request body for SipOpenDoor, carrying only the SIP number SIP_NO.
 */
package com.daldevia.minikey;

public class SipOpenDoorSend {

    public SipOpenDoorSend(String SIP_NO) {
        this.SIP_NO = SIP_NO;
    }

    public String SIP_NO;
}
