/*
 * Holds an area name together with the names of its streets, both read-only through getters.
 */
package com.daldevia.minikey.entity;

import java.util.ArrayList;

/**
 * 区域
 */
public class AreaAreas {
    String name;
    ArrayList<String> streets;

    public String getName() {
        return name;
    }

    public ArrayList<String> getStreets() {
        return streets;
    }
}
