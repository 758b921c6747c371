/*
 * Saves an avatar URL that has already been uploaded to the user profile. The string goes in the
 * body of a PUT with the user header, and the wrapper class is set on the callback before the call
 * is queued.
 */
package ttjk.yxy.com.ttjk.user.detail;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 个人信息
 */
public class UserUpdateImage {
    public static final String URL = "https://api.example/app/user/updateUserImage";

    public static Call request(String modle, OnResponse<UserUpdateImage> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, modle, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<UserUpdateImage> {

    }
}
