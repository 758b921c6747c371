/*
 * Fetches the logged-in user's info with a GET that has no parameters and carries the user's
 * header. Entity is registered on the callback as the response wrapper, and only avatarUrl is read
 * from the reply.
 */
package ttjk.yxy.com.ttjk.user;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 个人信息 of the logged-in user.
 */
public class User {
    public static final String URL = "https://api.example/app/user/getUserInfo";

    public String avatarUrl;

    public static Call request(OnResponse<User> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<User> {
    }
}
