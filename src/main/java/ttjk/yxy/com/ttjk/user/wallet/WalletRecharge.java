package ttjk.yxy.com.ttjk.user.wallet;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 钱包充值: POST with the amount and the pay type (the server's 1支付宝 2微信); the reply's data is
 * what the payer's SDK takes (PayUnit), and the wallet grows once the payer has paid.
 */
public class WalletRecharge {
    public static final String URL = "https://api.example/app/user/wallet/recharge";

    /**
     * The reply data stays an untyped Object because it goes unchanged to PayUnit. This call alone
     * does not raise the balance.
     */
    public static Call request(Send send, OnResponse<Object> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Send {
        /**
         * The amount is the trimmed text as typed and is not parsed here.
         */
        public String money;
        public int payType;
    }

    public static class Entity extends TiantuEntity<Object> {
    }
}
