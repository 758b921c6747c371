package ttjk.yxy.com.ttjk.home;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;
import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 城市: one city of the city drawer, indexed by its full name.
 */
public class City implements IndexableEntity, Serializable {
    public final static String URL = "https://api.shop.example/public/app/region/getCityList";

    public String regionFullName;//城市名称
    /**
     * A string, compared as text: the server sends "true", not a boolean.
     */
    public String isHot;//是否热门 "true"

    @Override
    public String getFieldIndexBy() {
        // The indexer groups and sorts cities by this name.
        return regionFullName;
    }

    public static Call request(OnResponse<Group> responseI) {
        responseI.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), responseI, null, 0);
    }

    public static class Entity extends TiantuEntity<Group> {
    }

    /** The cities grouped by initial, one list field per letter. */
    public static class Group {
        /**
         * Names must match the reply's letter keys. A letter absent from the reply stays null.
         */
        public List<City> A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z;
    }
}
