/*
 * pay picks the path by payType, and request performs the single POST that both paths share. The
 * request callback checks payType again to decide whether the order is already settled or needs a
 * third-party SDK step. The send object is shared and changed along the way: the wallet path
 * writes the entered password into it before posting.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.app.Activity;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.pay.OnPayListener;
import com.alnevex.pay.PayUnit;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.OnPasswordInput;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 票务下单支付: places the order of TermsPayActivity and pays it. The wallet (6) asks for its
 * password first and is paid once the server accepts; Alipay (1) and WeChat (2) hand the reply's
 * data to their SDK, whose result reaches the listener.
 */
public class TermsPay {
    public static final String URL = "https://api.shop.example/app/order/createServiceOrder";

    public static void pay(final Activity activity, final TermsPaySend send, final OnPayListener onPayListener) {
        if (send.payType == 6) {
            UtilPassword.showPasswordInput(activity, new OnPasswordInput() {
                @Override
                public void onPasswordInput(String password) {
                    send.walletPwd = password;
                    request(activity, send, onPayListener);
                }
            });
        } else {
            request(activity, send, onPayListener);
        }
    }

    private static Call request(final Activity activity, final TermsPaySend send, final OnPayListener onPayListener) {
        OnResponse<Object> onResponse = new OnResponse<Object>() {
            @Override
            public void onResponse(Object data, String message, int status, String desc) {
                if (send.payType == 6) {
                    // For the wallet, success is reported with an empty string and no SDK step
                    // follows.
                    onPayListener.onSuccess("");
                } else {
                    // The listener is set on the shared PayUnit instance before paying, so the
                    // most recent caller's listener receives the result.
                    PayUnit.getInstance().setOnPayListener(onPayListener);
                    // Any payType other than 2 goes to Alipay here, so a value outside 1, 2 and 6
                    // is sent there too.
                    PayUnit.getInstance().pay(activity, send.payType == 2 ? PayUnit.PAY_TYPE_WX : PayUnit.PAY_TYPE_ALIPAY, data);
                }
            }
        };
        // Entity fixes the reply envelope, but data stays an untyped Object that is handed to the
        // SDK unchanged.
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Object> {
    }
}
