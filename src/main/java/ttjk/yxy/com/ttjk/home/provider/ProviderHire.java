/*
 * Hires a provider for an order: a PUT of the provider id and order id with the user's header.
 * Entity is registered on the callback as the response wrapper before the call is queued.
 */
package ttjk.yxy.com.ttjk.home.provider;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 雇佣服务商: the user picks a quoting provider for the order.
 */
public class ProviderHire {
    public static final String URL = "https://api.service.example/app/order/hireProvider";

    public static Call request(ProviderHireSend send, OnResponse<ProviderHire> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<ProviderHire> {
    }
}
