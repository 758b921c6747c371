/*
 * Sends a login-password change as a PUT of an UpdatePasswordSend to URL, with the user's headers
 * from UserGlobal.getHead(). onResponse is told to parse the reply as Entity before the call is
 * enqueued.
 */
package ttjk.yxy.com.ttjk.user.password;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 修改登录密码: PUT with the old and the new password.
 */
public class UpdatePassword {
    public static final String URL = "https://api.example/app/user/updatePassword";

    public static Call request(UpdatePasswordSend send, OnResponse<UpdatePassword> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<UpdatePassword> {
    }
}
