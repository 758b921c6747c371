/*
 * One house under a building, identified by a name and an id, both strings read through getters.
 */
package com.daldevia.minikey.entity;

/**
 * 房屋(楼栋下)
 */
public class BuildHouse {
    String houseName;
    String houseId;

    public String getHouseName() {
        return houseName;
    }

    public String getHouseId() {
        return houseId;
    }
}
