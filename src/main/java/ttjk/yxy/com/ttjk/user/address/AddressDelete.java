/*
 * Deletes one of the user's addresses. request wraps the id in Send, sets Entity as the reply type
 * on the callback, and queues a DELETE carrying the user header. It returns the okhttp Call.
 */
package ttjk.yxy.com.ttjk.user.address;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 删除地址
 */
public class AddressDelete {
    /**
     * Sent as a DELETE with the address id as parameter.
     */
    public static final String URL = "https://api.example/app/user/address/delete";

    public static Call request(String addressId, OnResponse<AddressDelete> onResponse) {
        // The id travels inside a Send object because deleteRequest takes an object whose fields
        // become the request's parameters.
        Send send = new Send();
        send.addressId = addressId;
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.deleteRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    /**
     * The field name addressId is the parameter name the request goes out with.
     */
    public static class Send {
        public String addressId;
    }

    public static class Entity extends TiantuEntity<AddressDelete> {
    }
}
