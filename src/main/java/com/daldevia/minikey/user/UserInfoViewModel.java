/*
 * Reads the user's info with a GET and updates it with a PUT on the same URL, sending both results
 * into one shared live data.
 */
package com.daldevia.minikey.user;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserInfoSend;

import okhttp3.Call;

public class UserInfoViewModel extends MeHttpViewModel<UserInfo> {

    public static final String URL = "http://api.service.example:6062/SMART-OSS/api/user/info";
    public Call request() {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }
    /**
     * Uses the same live data as request(), so observers get the PUT response the same way as a
     * fetched one.
     */
    public Call requestUpdate(UserInfoSend send) {
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }

    /**
     * Fixes MinikeyModel's type parameter to UserInfo, giving enqueue a concrete class to parse
     * into.
     */
    public static class Entity extends MinikeyModel<UserInfo> {

    }
}
