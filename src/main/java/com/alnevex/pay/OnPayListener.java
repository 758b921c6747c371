/*
 * Callback that PayUnit forwards Alipay and WeChat payment outcomes to, then clears.
 */
package com.alnevex.pay;

public interface OnPayListener {
    void onSuccess(String result);

    void onCancel(String err);

    void onFail(String err);
}
