/*
 * Fetches the group-buy banners for a location given by a GroupBuyBannerSend and describes one
 * banner as a title and an image. request first points responseI at Entity, the group-buy envelope
 * around a list. It then enqueues a GET carrying the send object and the user headers.
 */
package ttjk.yxy.com.ttjk.home;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.GroupBuyEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 拼团Banner: the group-buy banners near the user, in the group-buy server's envelope.
 */
public class GroupBuyBanner {
    public final static String URL = "https://group.shop.example/api/groupBuy/getBanner";

    public String title;
    public String image;

    public static Call request(GroupBuyBannerSend send, OnResponse<List<GroupBuyBanner>> responseI) {
        responseI.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), responseI, null, 0);
    }

    public static class Entity extends GroupBuyEntity<List<GroupBuyBanner>> {
    }
}
