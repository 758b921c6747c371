/*
 * Holds a building's name, id and its list of BuildHouse entries, exposed through getters only.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 楼栋
 */
public class Build {
    String bName;
    String bId;
    List<BuildHouse> houses;

    public String getbName() {
        return bName;
    }

    public String getbId() {
        return bId;
    }

    public List<BuildHouse> getHouses() {
        return houses;
    }
}
