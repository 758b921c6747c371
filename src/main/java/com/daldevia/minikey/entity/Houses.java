/*
 * Holds one of the owner's houses: its city, its name and its id, all read-only Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 我的房屋
 */
public class Houses {
    String city;
    String houseName;
    String houseId;

    public String getCity() {
        return city;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseId() {
        return houseId;
    }
}
