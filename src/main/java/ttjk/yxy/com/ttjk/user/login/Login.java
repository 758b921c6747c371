package ttjk.yxy.com.ttjk.user.login;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 登录信息: kept by UserGlobal under "login"; its token goes into the header of every request.
 */
public class Login {
    /**
     * Sent as a POST whose body is LoginSend.
     */
    public static final String URL = "https://api.example/app/public/login";

    /**
     * May be null before a login; getToken turns that into an empty string for the header.
     */
    public String token;
    public String phone;
    public String avatarUrl;

    /**
     * Empty, never null, without a login: it is sent as the token header, which takes no null.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    /**
     * Sent with the current header, whose token is still empty before the first login.
     */
    public static Call request(LoginSend send, OnResponse<Login> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Login> {
    }
}
