/*
 * Describes one payment platform. The nested Array is the pay-type response, holding the user's
 * coin balance and the platform list; Array.request fetches it and parses the reply through
 * Entity.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class TermsPayType {
    public int id;
    public int payType;//支付方式 1支付宝 2微信 6余额

    public String isApp;
    public String isWww;
    public String platformName;//支付方式名称
    public String status;
    public int sort;
    public String imgUrl;//图片地址
    public String updateTime;

    public static class Entity extends TiantuEntity<Array> {
    }

    /**
     * Passes 1, 2 and 6 through unchanged and turns any other value into 1; for example, 3 becomes
     * 1.
     */
    public int getPayType() {
        if (payType == 1) {//1支付宝 2微信 6余额
            return 1;
        } else if (payType == 2) {
            return 2;
        } else if (payType == 6) {
            return 6;
        }
        return 1;
    }


    public static class Array implements Serializable {

        public static final String URL = "https://api.shop.example/app/order/initiatePay";

        /** 积分数额 **/
        public int coinNum;
        /** 悬赏令 **/
        public int bounty;
        public List<TermsPayType> basePayPlatforms;//支付方式列表

        /**
         * Registers Entity as the parse target, then enqueues a request with a TermsPayTypeSend
         * body and the user header, and returns its Call.
         */
        public static Call request(OnResponse<Array> onResponse) {
            onResponse.setClass(Entity.class);
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(
                    URL, new TermsPayTypeSend(), UserGlobal.getHead()),
                    onResponse, null, 0);
        }

    }
}
