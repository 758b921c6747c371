/*
 * Resets a password with a PUT carrying the user header. The reply is parsed as Entity, and the
 * okhttp Call is returned.
 */
package ttjk.yxy.com.ttjk.user.login;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 忘记密码: PUT with phone, SMS code and the new password.
 */
public class ForgetPassword {
    public static final String URL = "https://api.example/app/public/forgetPassword";

    /**
     * Takes the same RegisterSend body that Register uses, so the register and reset screens fill
     * it the same way.
     */
    public static Call request(RegisterSend send, OnResponse<ForgetPassword> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<ForgetPassword> {
    }
}
