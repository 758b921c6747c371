/*
 * Describes a service category and loads the list of categories. request registers Entity, a
 * TiantuEntity that wraps the list, as the reply type and then enqueues a GET. Each category
 * carries its own serviceTypes, which the order screen turns into chips. The nested Type class has
 * its own endpoint and request method. That method returns the okhttp Call, so a caller can keep
 * or cancel it.
 */
package ttjk.yxy.com.ttjk.order;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.order.goods.Goods;

public class ServiceProject implements Serializable {

    public static final String URL = "https://api.service.example/app/public/category/getCategoryServiceType";

    public static class Entity extends TiantuEntity<List<ServiceProject>> {
    }

    /**
     * Sends no query parameters beyond the URL; the headers come from UserGlobal.getHead(). The
     * reply goes only to onResponse.
     */
    public static void request(OnResponse<List<ServiceProject>> onResponse) {
        onResponse.setClass(Entity.class);
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }

    public int categoryId;
    public String categoryName;
    public String isUse;
    public String goodsImage;
    public int parentId;
    public int level;
    public int sort;
    public List<Type> childrenList;
    public String createTime;
    public String remarks;
    public String smallImageUrl;

    public List<Goods.Type> childrens;

    public String goodsCategoryCode;

    /**
     * The list the order screen reads when a category is picked; each entry's serviceTypeId
     * becomes the order's serviceTypeId.
     */
    public List<ServiceTypes> serviceTypes;



    public static class Type implements Serializable {

        public static final String URL = "https://api.service.example/app/public/category/getAllServiceType";

        public static Call request(OnResponse<List<Type>> onResponse) {
            // Entity here refers to Type.Entity, the nearest declaration in scope, so the reply is
            // parsed as a list of Type.
            onResponse.setClass(Entity.class);
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
        }

        public static class Entity extends TiantuEntity<List<Type>> {
        }

        public int serviceTypeId;
        public int categoryId;
        public String categoryName;
        public String serviceImage;
        public String remarks;
        public String serviceTypeCode;
        public String serviceTypeName;
        public int sort;

    }


    /**
     * ServiceTypes is an inner, non-static class, so in Java each instance belongs to an enclosing
     * ServiceProject.
     */
    public class ServiceTypes implements Serializable{
        public String remarks;
        public String serviceTypeCode;
        public int serviceTypeId;
        public String serviceTypeName;


    }
}
