package ttjk.yxy.com.ttjk.user.order;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Request;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * Client for the cancel-refund call: sends a PUT with OrderRefundCancelSend, holding the order id,
 * as the body and the user's headers.
 */
public class OrderRefundCancel
{
    public static final String URL = "https://api.service.example/service/order/cancelRefund";

    public static void request(int orderId, OnResponse<OrderRefundCancel> onResponse)
    {
        // The response is parsed as Entity, so the class must be set before the request is queued.
        onResponse.setClass(Entity.class);
        OrderRefundCancelSend send = new OrderRefundCancelSend();
        send.orderId = orderId;
        Request request = UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead());
        UtilHttpRequest.enqueue(request, onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<OrderRefundCancel> { }
}
