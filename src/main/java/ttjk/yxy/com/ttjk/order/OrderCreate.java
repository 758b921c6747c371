package ttjk.yxy.com.ttjk.order;

import android.os.Handler;

import com.alnevex.me.okhttp.UtilHttpRequest;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * Create-order request; the response body is parsed as TiantuEntity wrapping an OrderCreate.
 */
public class OrderCreate {
    public static final String URL = "https://api.service.example/app/order/create";

    public static class Entity extends TiantuEntity<OrderCreate> {
    }

    public static void request(OrderCreateSend send, OnResponse<OrderCreate> onResponse, Handler handler) {
        // The parse class must be set before enqueue, because the callback is handed over in the
        // next line.
        onResponse.setClass(Entity.class);
        // The reply goes to onResponse, which reports success only when the server accepted the
        // order; a handler would get every reply, failures included.
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
