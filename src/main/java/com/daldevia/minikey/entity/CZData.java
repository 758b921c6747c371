/*
 * Holds a list of CZHouses, a boolean isNext and a total kept as a String rather than a number.
 * Each accessor returns or replaces its field directly, and nothing relates total to the list
 * size.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class CZData {
    boolean isNext;
    String total;
    List<CZHouses> houses;

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CZHouses> getHouses() {
        return houses;
    }

    public void setHouses(List<CZHouses> houses) {
        this.houses = houses;
    }
}
