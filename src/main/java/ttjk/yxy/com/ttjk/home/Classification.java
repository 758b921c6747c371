package ttjk.yxy.com.ttjk.home;

import android.os.Handler;

import com.alnevex.me.okhttp.UtilHttpRequest;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.TiantuEntityList;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 首页分类: the categories of the home grid, eight to a page.
 */
public class Classification extends TiantuEntityList<Classification.data> {
    public final static String URL = "https://api.shop.example/public/app/index/getClassification";

    public static void request(OnResponse<Classification> responseI, Handler handler) {
        // Set before enqueue so the reply handed to the handler parses as a Classification list.
        responseI.setClass(Classification.Entity.class);
        // Code 98982 routes the reply to HomeFragment's category branch.
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), responseI, handler, 98982);
    }

    public static class Entity extends TiantuEntity<Classification> {
    }

    /**
     * Non-static inner class: each instance belongs to an enclosing Classification.
     */
    public class data {
        public int categoryId;//分类ID
        public String categoryName;//分类名称
        public String image;//分类图标
    }
}
