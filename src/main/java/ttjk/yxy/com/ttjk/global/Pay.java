/*
 * Sends a pay request for an order and, for third-party methods, hands the returned data to
 * PayUnit. payAgain shows three choices; choice 0 asks for the wallet password first. pay then
 * builds a PaySend whose dialog position maps to a payType and sends it as a PUT with the user
 * header. On success, a wallet payment is reported at once, while WeChat or Alipay launch PayUnit
 * and register the listener. A failure with desc WALLET__FAIL_001 opens wallet creation and
 * retries the same payment when that dialog answers.
 */
package ttjk.yxy.com.ttjk.global;

import android.app.Activity;
import android.content.DialogInterface;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.pay.OnPayListener;
import com.alnevex.pay.PayUnit;

import okhttp3.Call;
import okhttp3.Request;

import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.wallet.WalletCreate;
import ttjk.yxy.com.ttjk.util.OnPasswordInput;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 描述: 支付接口
 */
public class Pay {

    public static final String URL = AppConfig.URL_BASE + AppConfig.POINT_Terms + "/order/pay";

    public static Call request(PaySend send, OnResponse<Object> response) {
        // The class is set before enqueueing so the reply parses as TiantuEntity<Object>; the
        // returned Call lets callers cancel the request.
        response.setClass(Entity.class);
        Request putRequest = UtilHttpRequest.putRequest(URL, send, UserGlobal.getHead());
        return UtilHttpRequest.enqueue(putRequest, response, null, 0);
    }

    /**
     * 重新支付流程
     */
    public static void payAgain(final Activity activity, final int orderId, final OnPayListener onPayListener) {
            // The option order matters: index 0, 1 or 2 is passed straight on as the position that
            // PaySend maps to a pay type.
            UtilDialog.showRadioFragment(activity, "请选择支付方式", new String[]{"钱包支付", "微信支付", "支付宝支付"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        UtilPassword.showPasswordInput(activity, new OnPasswordInput() {
                            @Override
                            public void onPasswordInput(String password) {
                                pay(activity, orderId, password, 0, onPayListener);
                            }
                        });
                    } else {
                        // Third-party choices need no password, so an empty one is sent with
                        // position 1 or 2.
                        pay(activity, orderId, "", which, onPayListener);
                    }
                }
            });
    }

    /**
     * 调起支付
     *
     * @param activity   activity
     * @param orderId    订单号
     * @param password   钱包密码
     * @param position   支付方式在dialog的坐标
     * @param onPayListener 返回接口
     */
    private static void pay(final Activity activity, final int orderId, final String password,
                            final int position, final OnPayListener onPayListener) {
        PaySend paySend = new PaySend();
        paySend.orderId = orderId;
        paySend.walletPwd = password;
        paySend.setPayType(position);
        Pay.request(paySend, new OnResponse<Object>() {
            @Override
            public void onResponse(Object data, String message, int status, String desc) {
                // The position is read back from payType; for WeChat, position 1 becomes payType
                // 2, which maps back to position 1.
                if (paySend.getPayPosition() == 0) {
                    // For the wallet, the server call itself completes the payment, so success is
                    // reported with no extra data.
                    onPayListener.onSuccess("");
                } else {
                    if (paySend.getPayPosition() == 1) {
                        PayUnit.getInstance().pay(activity, PayUnit.PAY_TYPE_WX, data);
                    } else if (paySend.getPayPosition() == 2) {
                        PayUnit.getInstance().pay(activity, PayUnit.PAY_TYPE_ALIPAY, data);
                    }
                    // Registered on the shared PayUnit instance so the result PayUnit reports
                    // reaches the caller's listener.
                    PayUnit.getInstance().setOnPayListener(onPayListener);
                }
            }

            @Override
            public void onFail(String message, int status, String desc) {
                if (desc.equals("WALLET__FAIL_001")) {
                    WalletCreate.showWalletCreateDialog(activity, new OnResponse<WalletCreate>() {
                        @Override
                        public void onResponse(WalletCreate data, String message, int status, String key) {
                            // Retries with the same order, password and position after a wallet is
                            // created; another WALLET__FAIL_001 would open the dialog again.
                            pay(activity, orderId, password, position, onPayListener);
                        }
                    });
                } else {
                    // Any other failure falls back to the default handling in OnResponse.
                    super.onFail(message, status, desc);
                }
            }
        });
    }

    public static class Entity extends TiantuEntity<Object> {
    }
}
