package ttjk.yxy.com.ttjk.user.terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 退款 of a goods order (OrderUtil.isShowRefund): POST with the order id and the reason; the whole
 * amount is asked back.
 */
public class TermsOrderRefund {
    public static final String URL = "https://api.shop.example/app/order/refund";

    /**
     * Send carries only the order id and the reason, with no amount, so the refund is for the
     * whole order.
     */
    public static Call request(Send send, OnResponse<TermsOrderRefund> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    /**
     * remark is the refund reason the user typed.
     */
    public static class Send {
        public int orderId;
        public String remark;
    }

    public static class Entity extends TiantuEntity<TermsOrderRefund> {
    }
}
