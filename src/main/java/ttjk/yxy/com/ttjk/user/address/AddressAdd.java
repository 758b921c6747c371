/*
 * Adds an address for the logged-in user. request registers Entity as the reply type on the
 * callback, then queues a POST built with the user header and returns the okhttp Call.
 */
package ttjk.yxy.com.ttjk.user.address;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 新增地址
 */
public class AddressAdd {
    /**
     * Sent as a POST whose body is the new Address without its id.
     */
    public static final String URL = "https://api.example/app/user/address/add";

    public static Call request(Address send, OnResponse<AddressAdd> onResponse) {
        // The reply is parsed as Entity, which wraps AddressAdd in TiantuEntity. It is set before
        // the request is queued, so it is in place when the reply arrives.
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<AddressAdd> {
    }
}
