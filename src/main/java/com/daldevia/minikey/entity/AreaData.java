/*
 * Holds one area's name and addrId together with two child lists, areas and streets. Each list is
 * stored and returned as the same object, and it stays null until set.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class AreaData{
    String name;
    String addrId;


    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public List<AreaAreas> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaAreas> areas) {
        this.areas = areas;
    }

    /**
     * Declared between the accessors but an ordinary field; it is null until setAreas is called.
     */
    List<AreaAreas> areas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * AreaStreet declares no fields, so entries in this list carry no data of their own.
     */
    List<AreaStreet> streets;
    public List<AreaStreet> getStreets() {
        return streets;
    }

    public void setStreets(List<AreaStreet> streets) {
        this.streets = streets;
    }
}
