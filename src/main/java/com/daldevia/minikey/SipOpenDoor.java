/*
 * Asks for a remote door open for a SIP number by posting a SipOpenDoorSend body to URL with the
 * logged-in user's headers.
 */
package com.daldevia.minikey;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;

public class SipOpenDoor {


    public static final String URL = "http://api.example:6062/SMART-OSS/api/door/remoteOpenSip";

    public static class Entity extends MinikeyModel<SipOpenDoor> {}

    /**
     * setClass runs before enqueue so the listener parses the reply as Entity, a MinikeyModel that
     * carries SipOpenDoor.
     */
    public static void request(
            SipOpenDoorSend send,
            OnHttpResponse<SipOpenDoor> listener
    ) {
        //返回数据实体
        listener.setClass(SipOpenDoor.Entity.class);
        //请求
        UtilHttpRequest.enqueue(
                UtilHttpRequest.postRequest(
                        URL,
                        send,
                        UserGlobalMinikey.getHead()
                ),
                listener,
                null,
                0
        );
    }
}
