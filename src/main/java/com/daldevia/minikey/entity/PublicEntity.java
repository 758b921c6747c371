/*
 * Wraps the public repair reply: a String code and PublicData as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 公共报修类型
 */
public class PublicEntity {
    String code;
    String desc;
    PublicData data;

    public String getCode() {
        return code;
    }

    public PublicData getData() {
        return data;
    }
}
