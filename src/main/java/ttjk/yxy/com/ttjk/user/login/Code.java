/*
 * Asks the server to text a verification code to a phone. request sets Entity as the reply type,
 * then queues a GET with Send's fields as parameters and the user header.
 */
package ttjk.yxy.com.ttjk.user.login;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 短信验证码: GET with the phone number; the code is sent to that phone.
 */
public class Code {
    public static final String URL = "https://api.example/app/public/sendCode";

    public static Call request(Send send, OnResponse<Code> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    /**
     * Both RegisterActivity and ForgetPasswordActivity fill this before they submit a RegisterSend
     * that holds the code.
     */
    public static class Send {
        public String phone;
    }

    public static class Entity extends TiantuEntity<Code> {
    }
}
