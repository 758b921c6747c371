/*
 * Wraps a building lookup result: a string code, a description and a BuildData payload.
 */
package com.daldevia.minikey.entity;

/**
 * 楼栋与房屋
 */
public class BuildEntity {
    String code;
    String desc;
    BuildData data;

    public String getCode() {
        return code;
    }

    public BuildData getData() {
        return data;
    }
}
