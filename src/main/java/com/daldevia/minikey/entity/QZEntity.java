/*
 * Wraps the rental request list reply: a String code and QZData as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 求租列表
 */
public class QZEntity {
    String code;
    String desc;
    QZData data;

    public String getCode() {
        return code;
    }

    public QZData getData() {
        return data;
    }
}
