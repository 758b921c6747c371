package com.alnevex.me.socket;

/**
 * Both callbacks run on a pool thread after the write is attempted.
 */
public interface OnSocketSendListener {

    /**
     * 发送消息成功结果
     * @param sendMessageBuffer 发送的信息
     */
    void onSendSuccess(byte[] sendMessageBuffer);

    /**
     * 发送消息失败
     * @param sendMessageBuffer 发送的信息
     * @param message 错误消息
     */
    void onSendMessageError(byte[] sendMessageBuffer, String message);
}
