/*
 * Fetches the home screen's summary data with a GET request carrying the user's header map and
 * posts the result into this view model's LiveData. The nested Entity is the response type used
 * for parsing it.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.Home;

import okhttp3.Call;

public class HomeViewModel extends MeHttpViewModel<Home> {

    public static final String URL = "http://wx.service.example:6062/SMART-OSS/api/user/initData";

    public Call request() {
        return UtilHttpRequest.enqueue(
                UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class);
    }

    public static class Entity extends MinikeyModel<Home> {
    }
}
