package ttjk.yxy.com.ttjk.order.goods;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 物品: one goods line of a service order, as the order form sends it and the goods record lists
 * it.
 */
public class Goods implements Serializable {

    public int categoryId;
    public String categoryName;
    public String parentCategoryName;//服务项目
    public String goodsName;
    public String goodsImage;
    /**
     * Picks from GoodsDetailActivity always start at 1.
     */
    public int goodsAmount;//数量

    /** A kind of goods under a service project, one choice of GoodsDetailActivity. */
    public static class Type implements Serializable {
        /**
         * Also serves as the goods name when the order form builds a Goods from this kind.
         */
        public int categoryId;
        public String categoryName;
        public String goodsImage;
    }

    /** 物品记录: the goods of the user's orders, page by page. */
    public static class Page implements Serializable {
        public static final String URL = "https://api.service.example/app/order/getGoodsRecord";

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<Goods> list;

        /**
         * Tells the handler which entity type to parse the body into.
         */
        public static Call request(int pageNum, int pageSize, OnResponse<Page> onResponse) {
            onResponse.setClass(Entity.class);
            // Paging goes in the query string; the record screen starts at page 1.
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL + "?pageNum=" + pageNum + "&pageSize=" + pageSize,
                    null, UserGlobal.getHead()), onResponse, null, 0);
        }

        public static class Entity extends TiantuEntity<Page> {
        }
    }
}
