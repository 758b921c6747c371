package ttjk.yxy.com.ttjk.user.login;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 退出登录: ends the token on the server; the caller then clears it with UserGlobal.logout.
 */
public class Logout {
    public static final String URL = "https://api.example/app/user/logout";

    /**
     * No body. The token in the header names the login that ends, so this must run before
     * UserGlobal.logout clears it.
     */
    public static Call request(OnResponse<Logout> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Logout> {
    }
}
