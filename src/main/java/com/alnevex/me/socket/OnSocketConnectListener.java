package com.alnevex.me.socket;

import java.net.Socket;

/**
 * Callbacks arrive on the connecting worker thread, not the main thread.
 */
public interface OnSocketConnectListener {

    /**
     * 连接失败 需要在子线程中回调的方法
     *
     * @param message 错误信息
     */
    void onConnectError(String message);

    /**
     * Socket 连接成功回调 需要在子线程中回调的方法
     */
    void onConnectSuccess(Socket socket);
}
