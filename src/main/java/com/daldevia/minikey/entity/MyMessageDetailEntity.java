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

    public String getDesc() {
        return desc;
    }

    public MyMessageItemDetailEntity getData() {
        return data;
    }
}
