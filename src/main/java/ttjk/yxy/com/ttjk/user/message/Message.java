package ttjk.yxy.com.ttjk.user.message;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 消息: a notice about one of the user's orders.
 */
public class Message {
    /**
     * Queried with GET, the fields of Send as parameters.
     */
    public static final String URL = "https://api.example/app/user/message/getMessageList";

    public int msgId;
    public String title;
    public String content;
    public String createTime;
    /** The order the message is about. */
    public String orderCode;

    /**
     * Page of the list reply. MessageActivity reads only list from it.
     */
    public static class Page {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<Message> list;
    }

    /**
     * pageNum starts at 1. Page 1 is asked for on open and on every pull-down.
     */
    public static class Send {
        public int pageNum;
        public int pageSize;
    }

    public static class Entity extends TiantuEntity<Page> {
    }

    /**
     * The reply type is Page, not Message, because Entity wraps a whole page.
     */
    public static Call request(Send send, OnResponse<Page> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
