/*
 * Models a user's bank card as returned by the card list, and holds the calls around it. request
 * fetches the user's cards, add posts a new card, and the nested Bank type fetches the banks a
 * card can belong to. Each call sets its Entity class on the callback before enqueueing with the
 * user's headers.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 银行卡: a card of the user that cash-outs go to; the first card added is the default one.
 */
public class BankCard {
    public static final String URL = "https://api.example/app/user/bankCard/getBankCards";
    public static final String URL_ADD = "https://api.example/app/user/bankCard/add";

    public int bankCardId;
    public String bankName;
    public String cardNo;
    public String realName;
    public String icon;
    public boolean isDefault;

    /** "中国工商银行 尾号3445". */
    public String getName() {
        // Keeps only the last four digits of the card number, so "6222021234563445" gives "3445".
        // A number shorter than four characters, or null, is passed through unchanged.
        return bankName + " 尾号" + (cardNo == null || cardNo.length() < 4 ? cardNo : cardNo.substring(cardNo.length() - 4));
    }

    public static Call request(OnResponse<List<BankCard>> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }

    /** 添加银行卡 */
    public static Call add(Send send, OnResponse<Object> onResponse) {
        // The add reply carries no typed data, so it is parsed as AddEntity with Object data.
        onResponse.setClass(AddEntity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL_ADD, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Send {
        public String realName;
        public String cardNo;
        /**
         * Id of the chosen Bank from the bank list, not of a card.
         */
        public int bankId;
    }

    /** A bank a card may be of. */
    public static class Bank {
        public static final String URL = "https://api.example/app/public/bank/getBanks";

        public int bankId;
        public String bankName;
        public String icon;

        public static Call request(OnResponse<List<Bank>> onResponse) {
            onResponse.setClass(Entity.class);
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
        }

        public static class Entity extends TiantuEntity<List<Bank>> {
        }
    }

    public static class Entity extends TiantuEntity<List<BankCard>> {
    }

    public static class AddEntity extends TiantuEntity<Object> {
    }
}
