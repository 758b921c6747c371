/*
 * Models the category list used by the home screen's horizontal service row and fetches it.
 * request registers Entity as the parse type and then enqueues a GET with the user headers. The
 * reply is delivered through the given Handler under what code 98986.
 */
package ttjk.yxy.com.ttjk.home;

import android.os.Handler;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.TiantuEntityList;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class Homejkd extends TiantuEntityList<Homejkd.data> implements Serializable {
    public final static String URL = "https://api.shop.example/public/app/index/getCategory";

    public static void request(OnResponse<Homejkd> responseI, Handler handler) {
        // The parse class is set before enqueueing so that the reply is read as the Entity
        // wrapper.
        responseI.setClass(Homejkd.Entity.class);
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), responseI, handler, 98986);
    }

    public static class Entity extends TiantuEntity<Homejkd> {

    }

    public class data {
        public String categoryId;//分类ID
        public String categoryName;//分类名称
        public String image;//分类图标
    }
}
