/*
 * Wraps the single-house do-not-disturb reply: an int code and data holding a DISTURBING value as
 * a String.
 */
package com.daldevia.minikey.entity;

/**
 * 单个房屋免打扰的返回
 */
public class SwichOpenEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        String DISTURBING;

        public String getDISTURBING() {
            return DISTURBING;
        }
    }
}
