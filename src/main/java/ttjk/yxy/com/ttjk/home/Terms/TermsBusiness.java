package ttjk.yxy.com.ttjk.home.Terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 业务: a home category with its banner and its sub-categories (data), which TermsActivity shows
 * as tabs; TermsServiceActivity lists all services of the business.
 */
public class TermsBusiness implements Serializable {
    public static final String URL = "https://api.shop.example/app/public/category/getBusiness";

    public int categoryId;//业务id
    public String categoryName;
    public String image;//顶部banner
    /**
     * Sub-categories. TermsActivity stops after the banner when this is null or empty.
     */
    public List<data> data;//子分类

    /**
     * Serializable too, since the whole business goes into an Intent extra.
     */
    public static class data implements Serializable {
        public int categoryId;
        public String categoryName;
        public String image;
        public String checkedImage;//选中时的图标
    }

    public static class Entity extends TiantuEntity<TermsBusiness> {
    }

    public static Call request(int categoryId, OnResponse<TermsBusiness> onResponse) {
        onResponse.setClass(Entity.class);
        // categoryId is joined unencoded into the query.
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL + "?categoryId=" + categoryId, null, UserGlobal.getHead()),
                onResponse, null, 0);
    }
}
