package ttjk.yxy.com.ttjk.home;

import android.os.Handler;

import com.alnevex.me.okhttp.UtilHttpRequest;

import ttjk.yxy.com.ttjk.global.Banner;
import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 最新订单: the newest orders that scroll on the home page, one page of Banner.Lists.
 */
public class BannerViewMode {
    public final static String URL = "https://api.service.example/app/public/order/getNewestOrder";

    public static void request(OnResponse<Banner> responseI, Handler handler) {
        // Set before enqueue so the reply body parses into Entity wrapping a Banner.
        responseI.setClass(Entity.class);
        // Code 98990 routes the reply to HomeFragment's scrolling list.
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), responseI, handler, 98990);
    }

    public static class Entity extends TiantuEntity<Banner> {
    }
}
