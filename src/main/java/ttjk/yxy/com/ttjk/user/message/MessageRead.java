/*
 * Tells the server that one message was read. The reply is parsed as Entity, and the okhttp Call
 * is returned.
 */
package ttjk.yxy.com.ttjk.user.message;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 消息已读: PUT with the message id as the body.
 */
public class MessageRead {
    public static final String URL = "https://api.example/app/user/message/read";

    public static Call request(int msgId, OnResponse<MessageRead> onResponse) {
        onResponse.setClass(Entity.class);
        // The bare int msgId is passed as the body object itself, not wrapped in a Send class as
        // the other requests are.
        return UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(URL, msgId, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<MessageRead> {
    }
}
