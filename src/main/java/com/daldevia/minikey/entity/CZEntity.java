/*
 * Wraps a string code, a description and a CZData payload, the last of which is read through
 * getData.
 */
package com.daldevia.minikey.entity;

/**
 * 出租房源列表
 */
public class CZEntity {
    String code;
    String desc;
    CZData data;

    public String getCode() {
        return code;
    }

    public CZData getData() {
        return data;
    }
}
