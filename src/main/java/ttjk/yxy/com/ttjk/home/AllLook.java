package ttjk.yxy.com.ttjk.home;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 大家都在看: a content and its entries. Content 0 is the home carousel; an entry's contentId
 * opens that content on AllLookActivity.
 */
public class AllLook implements Serializable {
    public final static String URL = "https://api.shop.example/public/app/index/getContent";

    public String title;
    public List<Lists> list;

    /**
     * contentId goes unencoded into the query, and 0 asks for the home carousel.
     */
    public static Call request(int contentId, OnResponse<AllLook> responseI) {
        // Set before enqueue so the reply is parsed as Entity wrapping an AllLook.
        responseI.setClass(Entity.class);
        // No handler and code 0: the reply is not routed by code.
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL + "?contentId=" + contentId, null, UserGlobal.getHead()), responseI, null, 0);
    }

    public static class Entity extends TiantuEntity<AllLook> {
    }

    public static class Lists implements Serializable {
        public int contentId;
        public String icon;//图片
        public String title;
        public String content;//html内容
    }
}
