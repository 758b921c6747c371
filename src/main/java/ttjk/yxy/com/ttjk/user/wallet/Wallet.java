package ttjk.yxy.com.ttjk.user.wallet;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 我的钱包; a user without a wallet gets the failure "WALLET__FAIL_001".
 */
public class Wallet {
    public static final String URL = "https://api.example/app/user/wallet/getWallet";

    /** 余额 */
    public String balance;

    /**
     * balance comes as a String. A user without a wallet gets onFail with status
     * "WALLET__FAIL_001", so callers handle that status.
     */
    public static Call request(OnResponse<Wallet> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Wallet> {
    }
}
