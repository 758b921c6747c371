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
        // 98987 is the message code this request is tied to; OrderCreateActivity's handler checks
        // msg.what for the same value.
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, handler, 98987);
    }
}
