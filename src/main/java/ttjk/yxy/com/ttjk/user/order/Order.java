package ttjk.yxy.com.ttjk.user.order;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.user.address.Address;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 服务订单: one row of the user's order list. The same shape is read by the home page's order
 * ticker (global/Banner), so this holds every field of that reply; it is Serializable to be passed
 * to the detail, comment and refund screens.
 */
public class Order implements Serializable {
    /**
     * Queried with GET, the fields of OrderSend as parameters.
     */
    public static final String URL = "https://api.service.example/service/order/getOrderList";

    /**
     * Kept as the reply's string and shown after ￥ as is, so no rounding happens in the app.
     */
    public String actualMoney;
    public String createTime;
    public String orderCode;
    /**
     * orderId is the numeric key. orderCode is the printed number, shown as 订单编号 and passed as
     * order_no to the detail screen.
     */
    public int orderId;
    /**
     * Compared with status codes such as 600 (待评价) in OrderActivity. orderStatusName is the text
     * shown for it.
     */
    public int orderStatus;
    public String orderStatusName;
    public int orderType;
    public List<Goods> orderItemInfos;
    public String remark;
    public String serviceTypeName;
    /** 联系人与服务地址 */
    public Address userContactAddress;

    /**
     * One goods line of an order.
     */
    public static class Goods implements Serializable {
        public int goodsServiceId;
        public String categoryName;
        public int goodsAmount;
        public String goodsImage;
        public String goodsName;
        public String parentCategoryName;
        public String remark;
    }

    /**
     * One page of orders; pageNum and pageSize echo the request.
     */
    public static class Page implements Serializable {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<Order> list;
    }

    /**
     * The reply wraps a Page, so onResponse receives a page of orders, not one order.
     */
    public static class Entity extends TiantuEntity<Page> {
    }

    /**
     * 订单列表
     */
    public static Call request(OrderSend send, OnResponse<Page> onResponse) {
        // The status filter must already be on send, set by OrderSend.setStatus from the selected
        // tab.
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
