/*
 * Wraps the owner's house reply: a String code, a description with no getter, and data nesting the
 * list of Houses.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 我的房屋 (/owner/house)
 */
public class HouseEntity {
    String code;
    String desc;
    DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<Houses> houses;

        public List<Houses> getHouses() {
            return houses;
        }
    }
}
