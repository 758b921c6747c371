/*
 * Wraps the opening event list reply: a String code and OpenData as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 开门事件列表
 */
public class OpenEntity {
    String code;
    String desc;
    OpenData data;

    public String getCode() {
        return code;
    }

    public OpenData getData() {
        return data;
    }
}
