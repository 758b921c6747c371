/*
 * Fetches the logged-in owner's face record: request() builds a request with getRequest, no
 * parameters and the UserGlobalMinikey headers, and delivers the result parsed as Entity into this
 * view model's LiveData.
 */
package com.daldevia.minikey.user;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserFace;

import okhttp3.Call;

public class UserFaceViewModel extends MeHttpViewModel<UserFace> {

    public static final String URL = "http://api.service.example:6062/SMART-OSS/api/owner/facepass";
    public Call request() {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }

    /**
     * Concrete subclass so a Class object for the UserFace wrapper can be passed to the parser.
     */
    public static class Entity extends MinikeyModel<UserFace> {

    }
}
