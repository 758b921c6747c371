/*
 * Creates an account. request sets Entity as the reply type, queues a POST with the RegisterSend
 * body and the user header, and returns the okhttp Call.
 */
package ttjk.yxy.com.ttjk.user.login;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 注册: POST with phone, SMS code and password.
 */
public class Register {
    public static final String URL = "https://api.example/app/public/register";

    /**
     * Register has no fields, so the parsed reply carries no data of its own, not even a login.
     */
    public static Call request(RegisterSend send, OnResponse<Register> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Register> {
    }
}
