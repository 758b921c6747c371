/*
 * Wraps the door key reply, whose data is a single String rather than an object.
 */
package com.daldevia.minikey.entity;

/**
 * 门禁钥匙 (/door/doorKey)
 */
public class KeyEntity {
    String code;
    String desc;
    String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
