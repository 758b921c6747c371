/*
 * Order payment request: request() builds the request with putRequest, sending the OrderPaySend
 * body and UserGlobal's header to URL, and has the reply parsed as OrderPay.Entity for the
 * callback.
 */
package ttjk.yxy.com.ttjk.user.order.detail;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class OrderPay {
    public static final String URL = "https://api.shop.example/app/public/order/pay";

    public static Call request(OrderPaySend send, OnResponse<OrderPay> response) {
        response.setClass(OrderPay.Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), response, null, 0);
    }

    public static class Entity extends TiantuEntity<OrderPay> {
    }
}
