/*
 * Dispatches a payment by type code to Alipay or WeChat and funnels each provider's outcome into
 * one shared OnPayListener. Alipay runs PayTask.payV2 on a new thread and posts the status back to
 * the UI thread. WeChat hands off to WxUnit and bridges its OnWxPayResult callbacks to this
 * class's onSuccess, onFail and onCancel. The listener lives on the singleton and is cleared after
 * whichever outcome fires first, so setOnPayListener must be called before each pay.
 */
package com.alnevex.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alnevex.pay.model.AliPayResult;
import com.google.gson.Gson;

import java.util.Map;

public class PayUnit {

    /**
     * Type codes compared by equality in both pay overloads; the String overload shows a toast for
     * any other value.
     */
    public static int PAY_TYPE_ALIPAY = 1, PAY_TYPE_WX = 0,
            PAY_TYPE_UNION = 2;

    private static PayUnit payUnit;

    /**
     * Listener for the current payment; set to null after any outcome, so later outcomes reach no
     * one.
     */
    private OnPayListener onPay;

    private PayUnit() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static PayUnit getInstance() {
        if (payUnit == null)
            synchronized (PayUnit.class) {
                if (payUnit == null)
                    payUnit = new PayUnit();
            }
        return payUnit;
    }


    /**
     * For Alipay the argument's toString is the order string; for WeChat, Gson turns the object
     * into JSON that WxUnit parses back into ServerResponsePayReq, so field names must match.
     * Other type codes, including UNION, match neither branch.
     */
    public void pay(Activity activity, int type, Object payArgument) {
        if (type == PAY_TYPE_ALIPAY) {
            pay(activity, type, payArgument.toString());
        } else if (type == PAY_TYPE_WX) {
            Gson gson = new Gson();
            pay(activity, type, gson.toJson(payArgument));
        }
    }

    public void pay(Activity activity, int type, String payArgument) {
        if (type == PAY_TYPE_UNION) {
            UnionPay(activity, payArgument, false);
        } else if (type == PAY_TYPE_ALIPAY) {
            aliPay(activity, payArgument);
        } else if (type == PAY_TYPE_WX) {
            wxPay(activity, payArgument);
        } else {
            Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    private void UnionPay(Context context, String orderInfo, boolean debug) {
    }

    /**
     * Returns after the toast when Alipay is not installed, without firing any listener callback.
     */
    private void aliPay(final Activity activity, final String payInfo) {
        if (!checkAliPayInstalled(activity)) {
            Toast.makeText(activity, "未安装支付宝", Toast.LENGTH_SHORT).show();
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow ends and returns its result map, which is why
                // this runs on payThread rather than the caller's thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                AliPayResult payResult = new AliPayResult(result);
                // Copied into finals so the UI-thread runnable can read them.
                final String resultInfo = payResult.getResult();
                final String resultStatus = payResult.getResultStatus();
                final String resultMemo = payResult.getMemo();
                // 判断resultStatus 为9000则代表支付成功
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(resultStatus, "9000")) {
                            onSuccess(resultInfo);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            //用户中途取消
                            onCancel(resultMemo);
                        } else {
                            // Every status other than the two checked above, including a null
                            // status, is reported as a failure carrying the memo.
                            onFail(resultMemo);
                        }
                    }
                });
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The bridge is registered after WxUnit.pay returns. When pay is called on the main thread,
     * its parse-failure path posts to the main loop, so that callback runs only after this
     * listener is in place.
     */
    private void wxPay(Context context, String argument) {
        WxUnit.getInstance().pay(context, argument);
        WxUnit.getInstance().setOnWxPayResult(new OnWxPayResult() {
            @Override
            public void onSuccess() {
                // WeChat's success carries no result data, so an empty string is forwarded.
                PayUnit.this.onSuccess("");
            }

            @Override
            public void onFail(String err) {
                PayUnit.this.onFail(err);
            }

            @Override
            public void onCancel(String err) {
                PayUnit.this.onCancel(err);
            }
        });
    }

    /**
     * Forwards, then clears the listener so one payment produces at most one callback; onFail and
     * onCancel follow the same rule.
     */
    public void onSuccess(String result) {
        if (onPay != null)
            onPay.onSuccess(result);
        onPay = null;
    }


    public void onFail(String err) {
        if (onPay != null)
            onPay.onFail(err);
        onPay = null;
    }


    public void onCancel(String err) {
        if (onPay != null)
            onPay.onCancel(err);
        onPay = null;
    }


    /**
     * Replaces any earlier listener; it must be set before pay, because each outcome clears it.
     */
    public void setOnPayListener(OnPayListener onPay) {
        this.onPay = onPay;
    }


    /**
     * Asks the package manager whether any activity handles the alipays scheme URI;
     * resolveActivity returns null when none does.
     */
    private static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
