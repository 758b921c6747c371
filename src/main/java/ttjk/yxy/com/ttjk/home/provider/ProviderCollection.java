/*
 * Sends the collect request: a PUT of the provider id and type with the user's header. Entity is
 * registered on the callback as the response wrapper before the call is queued, and the OkHttp
 * Call is returned.
 */
package ttjk.yxy.com.ttjk.home.provider;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 收藏服务商: the counterpart of CollectionCancel, with the same body.
 */
public class ProviderCollection {
    public static final String URL = "https://api.example/app/user/collection/add";

    public static Call request(ProviderCollectionSend send, OnResponse<ProviderCollection> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<ProviderCollection> {
    }
}
