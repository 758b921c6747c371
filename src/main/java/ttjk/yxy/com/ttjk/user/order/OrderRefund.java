/*
 * Applies for a refund on an order. request registers Entity as the reply type on the callback,
 * queues a POST with the user header, and returns the okhttp Call.
 */
package ttjk.yxy.com.ttjk.user.order;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 申请退款: POST with OrderRefundSend as the body.
 */
public class OrderRefund {
    public static final String URL = "https://api.service.example/service/order/refund";

    /**
     * OrderRefund has no fields, so the parsed reply carries no data of its own for the caller.
     */
    public static Call request(OrderRefundSend send, OnResponse<OrderRefund> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<OrderRefund> {
    }
}
