/*
 * Wraps the convenience information list reply: a String code and TypeListData as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 便民信息列表
 */
public class TypeListEntity {
    String code;
    String desc;
    TypeListData data;

    public String getCode() {
        return code;
    }

    public TypeListData getData() {
        return data;
    }
}
