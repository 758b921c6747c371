/*
 * Declares only an empty nested DateBean, so it carries no data.
 */
package com.daldevia.minikey.entity;

/**
 * 楼层
 */
public class FloorEntity {

    public static class DateBean {
    }
}
