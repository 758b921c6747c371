/*
 * Wraps a community list reply: a String code, a description with no getter, and data nesting the
 * list of Community items.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 小区列表
 */
public class CommunityEntity {
    String code;
    String desc;
    DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Adds a nesting level that carries only the communities list.
     */
    public static class DataBean {
        List<Community> communities;

        public List<Community> getCommunities() {
            return communities;
        }
    }
}
