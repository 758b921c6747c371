/*
 * Cancels a favourite by sending a PUT to the cancel endpoint with the provider id and type from a
 * ProviderCollectionSend plus the user header. The wrapper class is set on the callback before the
 * call is queued, and the CollectionCancel payload declares no fields.
 */
package ttjk.yxy.com.ttjk.user.collection;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.home.provider.ProviderCollectionSend;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 取消收藏
 */
public class CollectionCancel {
    public static final String URL = "https://api.example/app/user/collection/cancel";

    public static Call request(ProviderCollectionSend send, OnResponse<CollectionCancel> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<CollectionCancel> {

    }
}
