/*
 * Wraps the message list reply, whose data is a NoticeData; the description has no getter.
 */
package com.daldevia.minikey.entity;

/**
 * 我的消息列表
 */
public class MyMessageEntity {
    String code;
    String desc;
    NoticeData data;

    public String getCode() {
        return code;
    }

    public NoticeData getData() {
        return data;
    }
}
