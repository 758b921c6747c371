/*
 * Wraps a listing detail reply: a String code, a description with no getter, and the DetailData
 * itself.
 */
package com.daldevia.minikey.entity;

/**
 * 房源详情
 */
public class DetailEntity {
    String code;
    String desc;
    DetailData data;

    public String getCode() {
        return code;
    }

    public DetailData getData() {
        return data;
    }
}
