/*
 * Holds the detail of one service with its sub-services; request fetches it and parses the reply
 * through Entity. The whole object goes into intents as a Serializable, which TermsPayActivity
 * reads back under "terms_service".
 */
package ttjk.yxy.com.ttjk.home.Terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class TermsServiceDetail implements Serializable {

    public static final String URL = "https://api.shop.example/app/public/service/getServiceInfoDetail";

    public String cover;
    public String title;
    public String remark;
    public List<String> serviceDescList;
    /**
     * The top-level price is a String, while each SubService price is a float; getPrice only
     * prefixes ￥.
     */
    public String servicePrice;
    public List<SubService> subServiceList;

    public static class Entity extends TiantuEntity<TermsServiceDetail> {
    }

    public String getPrice() {
        return "￥" + servicePrice;
    }

    /** 某项服务的价格 **/
    public float getItemPrice(int position) {
        // position must be a valid subServiceList index, or get throws.
        return subServiceList.get(position).servicePrice;
    }

    /** 子服务列表 **/
    public class SubService implements Serializable {
        /**
         * As a non-static inner class, a serialized SubService carries its enclosing
         * TermsServiceDetail; allowableCoin must hold an integer string, because TermsPayActivity
         * parses it with Integer.parseInt.
         */
        public int goodsServiceId;//id
        public String allowableCoin;//此服务可用积分支付数量
        public String title;
        public float servicePrice;//服务价格
        public String initPrice;//迎新价格
        public String cover;
        public String remark;//备注
    }


    public static Call request(TermsServiceDetailSend send, OnResponse<TermsServiceDetail> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()),
                onResponse, null, 0);
    }
}
