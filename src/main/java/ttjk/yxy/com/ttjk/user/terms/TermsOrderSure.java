/*
 * Confirms receipt of one goods order. request sends a PUT with the bare order id as its body and
 * the user's headers, and the reply is parsed as Entity for the callback.
 */
package ttjk.yxy.com.ttjk.user.terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 确认收货 of a goods order: PUT with the order id as the body.
 */
public class TermsOrderSure {
    public static final String URL = "https://api.shop.example/app/order/confirm";

    public static Call request(int orderId, OnResponse<TermsOrderSure> onResponse) {
        onResponse.setClass(Entity.class);
        // Unlike the delete call, the id goes in as a plain int rather than wrapped in a Send
        // object.
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, orderId, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<TermsOrderSure> {
    }
}
