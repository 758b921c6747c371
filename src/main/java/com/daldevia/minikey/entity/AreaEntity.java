/*
 * Wraps a string code, a description and an AreaData payload.
 */
package com.daldevia.minikey.entity;

/**
 * 区域与街道
 */
public class AreaEntity {
    String code;
    String desc;
    AreaData data;

    public String getCode() {
        return code;
    }

    public AreaData getData() {
        return data;
    }
}
