/*
 * Asks the server to switch a scene on or off. request turns the given ScreenToggleSend into a
 * request that carries the user header and enqueues it. The reply is parsed as Entity and
 * delivered into this view model's live data.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.ScreenToggleSend;

import okhttp3.Call;

public class ScreenToggleViewModel extends MeHttpViewModel<Object> {
    public static final String URL = "http://smart.example:6062/SMART-OSS/api/gateway/senceOnOff";

    /**
     * Returns the enqueued Call so the caller can cancel it; the parsed reply is posted to
     * getLiveData() rather than returned.
     */
    public Call request(ScreenToggleSend data) {
        return UtilHttpRequest.enqueue(
                UtilHttpRequest.getRequest(URL, data, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class
        );
    }

    public static class Entity extends MinikeyModel<Object> {
    }
}
