/*
 * One line of wallet history, plus the paging types and the GET call that fetches it. request
 * sends a page number and size with the user's headers. The reply's data is parsed as a Page,
 * whose list holds the records.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 钱包明细: one movement of the wallet, with the balance after it.
 */
public class WalletRecord {
    public static final String URL = "https://api.example/app/user/wallet/getWalletRecords";

    public String memo;
    /** Signed, e.g. "-50.00". */
    public String money;
    /** 余额 after the movement. */
    public String current;
    public String createTime;

    /**
     * Wrapper the server returns for one page. WalletRecordActivity reads only its list.
     */
    public static class Page {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<WalletRecord> list;
    }

    public static class Send {
        /**
         * Page numbers start at 1, which is how WalletRecordActivity sends them.
         */
        public int pageNum;
        public int pageSize;
    }

    public static class Entity extends TiantuEntity<Page> {
    }

    public static Call request(Send send, OnResponse<Page> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }
}
