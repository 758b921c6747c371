/*
 * Share outcome callback that WxUnit.ShareResult fires once before clearing it.
 */
package com.alnevex.pay;

public interface OnWxShareResult {
    void onSuccess();

    void onFail(String err);

    void onCancel(String err);
}
