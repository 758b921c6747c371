package com.daldevia.minikey.entity;

/**
 * 小区
 */
public class InitCommunity {
    String name;

    public String getName() {
        return name;
    }
}
