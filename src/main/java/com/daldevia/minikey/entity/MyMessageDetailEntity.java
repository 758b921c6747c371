/*
 * Wraps a message detail reply: a String code and a MyMessageItemDetailEntity as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 消息详情
 */
public class MyMessageDetailEntity {
    String code;
    String desc;
    MyMessageItemDetailEntity data;

    public String getCode() {
        return code;
    }

    public MyMessageItemDetailEntity getData() {
        return data;
    }
}
