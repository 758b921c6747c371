/*
 * Holds one head-image address as a String with a getter and setter.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 * 头像实体类
 */
public class PhotoData {
    String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
