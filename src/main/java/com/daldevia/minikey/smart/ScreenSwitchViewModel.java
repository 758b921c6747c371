/*
 * Posts a ScreenSwitchSend with the user header to the scene-switch endpoint, and publishes the
 * parsed result in this view model's live data.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.LiveDataTypeTag;
import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;

import okhttp3.Call;

public class ScreenSwitchViewModel extends MeHttpViewModel<Object> {
    public static final String URL = "http://smart.service.example:6062/SMART-OSS/api/gateway/senceSwitch";
    
    public static class Entity extends MinikeyModel<Object> {}
    
    /**
     * The runnable is wrapped in a LiveDataTypeTag and passed along with the call, so the caller's
     * follow-up stays tied to this request.
     */
    public Call request(ScreenSwitchSend send, Runnable run) {
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead()), getLiveData(), Entity.class, new LiveDataTypeTag(run));
    }
}
