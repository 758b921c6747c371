/*
 * Holds a response's status code, data string and description, which can only be read through
 * getters because there are no setters.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 */
public class MessageResponseEntity {
    int code;//返回的状态码；
    String data;//返回的data；
    String desc;//返回码对应的描述；

    public String getDesc() {
        return desc;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

}
