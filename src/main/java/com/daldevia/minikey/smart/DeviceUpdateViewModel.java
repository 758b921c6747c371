/*
 * Sends device commands to the rpc endpoint as POST requests with the user's headers. The token
 * overload and requestSync post the parsed Entity to this model's live data along with the
 * caller's token. The Runnable overload instead builds its own OnHttpResponse and runs the
 * Runnable from onResponse, which the device screens use to apply a change after a reply.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.DeviceUpdateSend;

import okhttp3.Call;
import okhttp3.Request;

public class DeviceUpdateViewModel extends MeHttpViewModel<Object> {

    public Call requestUpdate(DeviceUpdateSend send, Object token) {
        Request request = UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead());
        return UtilHttpRequest.enqueue(request, getLiveData(), Entity.class, token);
    }

    /**
     * A null Runnable is skipped, so the call then only sends the command.
     */
    public Call requestUpdate(DeviceUpdateSend send, final Runnable successRunnable) {
        Request request = UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead());
        OnHttpResponse<Object> response = new OnHttpResponse<Object>() {
            @Override
            public void onResponse(Object o, String message, int code, String extra) {
                if (successRunnable != null) {
                    successRunnable.run();
                }
            }
        };
        response.setClass(Entity.class);
        return UtilHttpRequest.enqueue(request, response, null, 0);
    }

    public Call requestSync(DeviceUpdateSend send, Object token) {
        // Overwrites the caller's send.type, so an object reused after this call still carries
        // "SyncStatus".
        send.type = "SyncStatus";
        Request request = UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead());
        return UtilHttpRequest.enqueue(request, getLiveData(), Entity.class, token);
    }

    public static final String URL = "http://api.smarthome.example:6062/SMART-OSS/api/gateway/rpc";

    public static class Entity extends MinikeyModel<Object> {
    }
}
