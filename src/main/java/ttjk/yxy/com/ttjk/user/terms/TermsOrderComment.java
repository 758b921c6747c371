package ttjk.yxy.com.ttjk.user.terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.comment.OrderCommentSend;

/**
 * 评价 of a goods order that waits for it (OrderUtil.isComment): POST with the body of a service
 * order's evaluation.
 */
public class TermsOrderComment {
    public static final String URL = "https://api.shop.example/app/order/evaluate";

    /**
     * Body shared with the service orders' evaluation; here it is POSTed to the shop's address
     * with the user's header.
     */
    public static Call request(OrderCommentSend send, OnResponse<TermsOrderComment> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<TermsOrderComment> {
    }
}
