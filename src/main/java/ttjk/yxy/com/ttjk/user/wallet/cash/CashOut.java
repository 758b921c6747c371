package ttjk.yxy.com.ttjk.user.wallet.cash;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 提现: POST with CashOutSend; the money leaves the wallet at once and the cash-out waits for
 * approval in the records.
 */
public class CashOut {
    public static final String URL = "https://service.example/api/withdraw/apply";

    /**
     * This call goes to a host unlike the other wallet calls, and its reply data stays an untyped
     * Object.
     */
    public static Call request(CashOutSend send, OnResponse<Object> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Object> {
    }
}
