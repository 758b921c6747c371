/*
 * Holds one community's name and its id as read-only values; the id is a String here.
 */
package com.daldevia.minikey.entity;

/**
 * 小区
 */
public class Community {
    String name;
    String communityId;

    public String getName() {
        return name;
    }

    public String getCommunityId() {
        return communityId;
    }
}
