package com.daldevia.voip.a;

/**
 * 电话登陆状态监听
 */
public interface OnRegisterListener {
    /**
     * 注册状态改变
     *
     * @param status
     * @param message
     */
    void onRegisterChange(boolean status, String message);
}
