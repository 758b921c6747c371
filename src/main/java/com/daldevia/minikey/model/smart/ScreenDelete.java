/*
 * Sends a ScreenDeleteSend, which carries a scene's GS_ID, as a GET request to the scene endpoint
 * with the user's headers. The reply is handed to the given callback.
 */
package com.daldevia.minikey.model.smart;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.OnEResponse;
import com.daldevia.minikey.golbal.UserGlobalMinikey;

public class ScreenDelete {
    public static final String URL = "http://smart.example:6062/SMART-OSS/api/gateway/sence";

    public static void request(ScreenDeleteSend send, OnEResponse<ScreenDelete> response){
        // The reply type is set before the request is queued, so the callback knows what to parse
        // into before any reply can arrive.
        response.setClass(Entity.class);
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest( URL , send, UserGlobalMinikey.getHead()), response, null, 0);
    }

    public static class Entity extends MinikeyModel<ScreenDelete> {

    }
}
