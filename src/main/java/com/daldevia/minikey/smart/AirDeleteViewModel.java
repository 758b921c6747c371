/*
 * Sends the air-conditioner delete request built by UtilHttpRequest.getRequest with the user's
 * headers. The reply is parsed as Entity and posted to this model's live data, which
 * AirConditioningActivity observes to react to success.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.AirDeleteSend;

import okhttp3.Call;
import okhttp3.Request;

public class AirDeleteViewModel extends MeHttpViewModel<Object> {
    public Call request(AirDeleteSend send) {
        Request request = UtilHttpRequest.getRequest(URL, send, UserGlobalMinikey.getHead());
        return UtilHttpRequest.enqueue(request, getLiveData(), Entity.class);
    }

    public static final String URL = "http://api.smarthome.example:6062/SMART-OSS/api/gateway/irDevice";

    public static class Entity extends MinikeyModel<Object> {

    }
}
