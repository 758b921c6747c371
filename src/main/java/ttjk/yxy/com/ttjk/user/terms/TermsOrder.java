package ttjk.yxy.com.ttjk.user.terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 物品订单: an order of the ticket/goods shop; its status codes are those of OrderUtil. A row is
 * passed whole to the order's detail, comment and refund screens.
 */
public class TermsOrder implements Serializable {
    /**
     * Queried with GET, the fields of Send as parameters.
     */
    public static final String URL = "https://api.shop.example/app/order/getOrderList";

    /**
     * Every field is a String or int, so the whole row stays Serializable for the Intent extras it
     * travels in.
     */
    public int orderId;
    public String orderCode;
    /**
     * Fed to the OrderUtil checks that pick a row's buttons; 600 alone shows delete.
     */
    public int orderStatus;
    public String orderStatusName;
    public String createTime;
    public String goodsName;
    public String goodsImage;
    public String address;
    public String remark;
    public String refundStatusName;
    public int num;
    /**
     * Kept as text and shown as received after "￥".
     */
    public String actualMoney;
    public String contactUserName;
    public String contactPhone;

    public static class Page {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<TermsOrder> list;
    }

    public static class Send {
        public int pageNum;
        public int pageSize;
        /** OrderUtil.getStatusByPosition; null asks for every status. */
        public String status;
    }

    public static class Entity extends TiantuEntity<Page> {
    }

    /**
     * GET with the user's header; the reply payload is a Page.
     */
    public static Call request(Send send, OnResponse<Page> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
