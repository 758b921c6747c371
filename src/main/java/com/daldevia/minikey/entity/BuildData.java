/*
 * Wraps a list of Build objects named building. The setter stores the given list itself, including
 * null.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class BuildData{


    List<Build> building;

    public List<Build> getBuilding() {
        return building;
    }

    public void setBuilding(List<Build> buildings) {
        this.building = buildings;
    }
}
