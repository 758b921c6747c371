package ttjk.yxy.com.ttjk.user.refund;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetail;

/**
 * 退款记录: the user's refunds, each shaped as the refund of an order detail.
 */
public class RefundRecord {
    /**
     * Queried with GET, the fields of Send as parameters.
     */
    public static final String URL = "https://api.service.example/service/order/getRefundList";

    /**
     * RefundRecordActivity reads only list from a page.
     */
    public static class Page {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<OrderDetail.OrderRefund> list;
    }

    /**
     * pageNum counts from 1; RefundRecordActivity takes pageSize from its UnitRecyclerPull.
     */
    public static class Send {
        public int pageNum;
        public int pageSize;
    }

    public static class Entity extends TiantuEntity<Page> {
    }

    /**
     * GET with the user's header; the reply's payload is a Page, through Entity.
     */
    public static Call request(Send send, OnResponse<Page> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
