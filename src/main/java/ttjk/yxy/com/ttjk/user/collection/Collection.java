/*
 * Describes one favourited provider as returned by the collection-list endpoint, together with the
 * paging wrapper and the call that fetches it. request builds a GET from a CollectionSend and the
 * user header, queues it, and delivers a Page whose list holds Collection items.
 * getServiceProjects and getNickName turn raw fields into the text shown on a list row. The nested
 * category, service and area types mirror nested parts of the response data.
 */
package ttjk.yxy.com.ttjk.user.collection;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.UtilString;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 收藏列表
 */
public class Collection implements Serializable {
    public static final String URL = "https://api.example/app/user/collection/getUserCollectList";

    /**
     * Paging wrapper: list holds the items of this page, and the int fields carry the paging
     * counters sent back with it.
     */
    public static class Page implements Serializable {
        public List<Collection> list;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }

    public static class Entity extends TiantuEntity<Page> {
    }

    /**
     * 收藏列表
     */
    public static Call request(CollectionSend send, OnResponse<Page> onResponse) {
        // The wrapper class is set on the callback before the call is queued, so it is already in
        // place whenever the reply arrives.
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public String avatarUrl;
    public String isAuthed;
    public String praiseRate;
    public String providerAddress;
    public int providerId;
    public String realName;

    //类别
    public List<ProviderCategory> providerCategory;

    public class ProviderCategory implements Serializable{
        public String categoryName;
        public List<String> serviceTypeList;
    }
    public static class ServicePro implements Serializable{
        public int goodsCategoryId;
        public String goodsCategoryName;
        public int providerGoodsServiceId;
        public List<ServiceTypeBean> serviceType;


        public static class ServiceTypeBean implements Serializable {
            /**
             * serviceTypeId : 1
             * serviceTypeName : 服务8
             */

            public int serviceTypeId;
            public String serviceTypeName;
        }
    }
    public String serviceAreas;
    public String userType;

    /**
     * Joins the service type names after the label "服务项目：", with commas between names of the same
     * category; for example, one category with [a, b] gives "服务项目：a,b". With a null category list,
     * only the bare label is returned.
     */
    public String getServiceProjects() {
        StringBuilder sb = new StringBuilder("服务项目：");
        if (providerCategory == null) {
            return sb.toString();
        }
        for (int i1 = 0; i1 < providerCategory.size(); i1++) {
            for (int i2 = 0; i2 < providerCategory.get(i1).serviceTypeList.size(); i2++) {
                String goodsCategoryName = providerCategory.get(i1).serviceTypeList.get(i2);
                if (i2 != 0) {
                    sb.append(",");
                }
                sb.append(goodsCategoryName);
            }
        }

        return sb.toString();
    }

    public String getNickName(){
        // Falls back to the fixed placeholder name whenever UtilString.isEmpty reports realName as
        // empty.
        return UtilString.isEmpty(realName) ? "佚名" : realName;
    }

    public static class ServiceAreasBean implements Serializable {
        /**
         * provinceId : 1
         * provinceName : 河南省
         * cityId : 1
         * cityName : 鹤壁市
         * districtId : 1
         * districtName : 淇滨区
         */

        public int provinceId;
        public String provinceName;
        public int cityId;
        public String cityName;
        public int districtId;
        public String districtName;
    }
}
