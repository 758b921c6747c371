/*
 * Holds one rental request: its id, title, area, street, house type, money and time, all read-only
 * Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 求租
 */
public class QZRequests {
    String reqId;
    String title;
    String area;
    String street;
    String houseType;
    /**
     * Text rather than a number, so it must be parsed before any arithmetic or sorting by amount.
     */
    String money;
    String time;

    public String getReqId() {
        return reqId;
    }

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
