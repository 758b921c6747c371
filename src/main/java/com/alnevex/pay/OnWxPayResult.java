/*
 * Payment outcome callback that WxUnit fires for a WeChat payment before clearing it.
 */
package com.alnevex.pay;

public interface OnWxPayResult {
    void onSuccess();

    void onFail(String err);

    void onCancel(String err);
}
