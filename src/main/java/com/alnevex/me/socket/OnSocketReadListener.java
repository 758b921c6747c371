package com.alnevex.me.socket;

/**
 * onRead runs on the read thread, and the buffer is reused by the next read.
 */
public interface OnSocketReadListener {

    /**
     * 读取消息
     * @param buffer 收到的消息
     * @param size 有效数组长度
     */
    void onRead(byte[] buffer, int size);

    /**
     * 读取异常 需要在子线程中回调的方法
     * @param exception 异常类
     */
    void onReadError(Exception exception);
}
