package ttjk.yxy.com.ttjk.home;

import android.os.Handler;

import com.alnevex.me.okhttp.UtilHttpRequest;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.TiantuEntityList;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 首页广告图: each entry is one banner image; a click shows its title and html content.
 */
public class Home extends TiantuEntityList<Home.data> {
    public final static String URL = "https://api.shop.example/public/app/index/getBanner";

    public static void request(OnResponse<Home> responseI, Handler handler) {
        // Set before enqueue so the reply handed to the handler parses as a list of banners.
        responseI.setClass(Home.Entity.class);
        // Code 98981 routes the reply to HomeFragment's banner branch.
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), responseI, handler, 98981);
    }

    public static class Entity extends TiantuEntity<Home> {
    }

    /**
     * Non-static inner class. content is html, shown with the title when the banner is clicked.
     */
    public class data {
        public String icon;//图片
        public String title;//标题
        public String content;//html内容
    }
}
