/*
 * Deletes one goods order on the server. request wraps the order id in Send, sends it as a DELETE
 * with the user's headers, and passes the parsed reply to the caller's OnResponse.
 */
package ttjk.yxy.com.ttjk.user.terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 删除 a finished goods order from the list: DELETE with the order id as parameter.
 */
public class TermsOrderDelete {
    public static final String URL = "https://api.shop.example/app/order/delete";

    public static Call request(int orderId, OnResponse<TermsOrderDelete> onResponse) {
        Send send = new Send();
        send.orderId = orderId;
        // setClass must run before enqueue so that the reply is parsed as Entity, whose data type
        // matches this callback.
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.deleteRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Send {
        public int orderId;
    }

    public static class Entity extends TiantuEntity<TermsOrderDelete> {
    }
}
