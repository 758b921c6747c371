/*
 * Wraps the photo upload reply: a String code and PhotoData as its data.
 */
package com.daldevia.minikey.entity;

/**
 * 头像上传的返回
 */
public class PhotoEntity {
    String code;
    String desc;
    PhotoData data;

    public String getCode() {
        return code;
    }

    public PhotoData getData() {
        return data;
    }
}
