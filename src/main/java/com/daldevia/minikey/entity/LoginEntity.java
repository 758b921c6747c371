package com.daldevia.minikey.entity;

/**
 * 登录等接口的返回: code "0" 成功, data 为登录信息(其他接口只读 code 与 desc)
 */
public class LoginEntity {
    /**
     * code is text, so success is the string "0", not the number 0.
     */
    String code;
    String desc;
    LoginData data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public LoginData getData() {
        return data;
    }
}
