package com.daldevia.minikey.entity;

/**
 * EventBus 消息: the JSON data of a device report
 */
public class MessageEvent {
    /**
     * This is raw JSON text, unparsed, fixed at construction and without a setter.
     */
    String data;

    public MessageEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
