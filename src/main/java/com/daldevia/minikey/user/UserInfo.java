/*
 * Sends a user-info update: request() builds a request with putRequest, carrying the UserInfoSend
 * body and the UserGlobalMinikey headers. First it tells a non-null response handler to parse into
 * Entity; a null handler is passed through unchanged.
 */
package com.daldevia.minikey.user;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserInfoSend;

public class UserInfo {

    public static final String URL = "http://api.service.example:6062/SMART-OSS/api/user/info";
    public static void request(UserInfoSend send, OnHttpResponse<UserInfo> response) {
        if (response != null) response.setClass(Entity.class);
        UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobalMinikey.getHead()), response, null, 0);
    }

    public static class Entity extends MinikeyModel<UserInfo> {

    }
}
