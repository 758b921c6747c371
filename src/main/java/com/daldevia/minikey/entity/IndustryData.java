/*
 * Holds a list of IndustryInfo entries named DOORS, an int total and a boolean isNext. One
 * constructor fills all three; the no-argument constructor leaves DOORS null, total 0 and isNext
 * false.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class IndustryData {


    List<IndustryInfo> DOORS;
    int total;
    boolean isNext;

    public List<IndustryInfo> getDOORS() {
        return DOORS;
    }

    public boolean isNext() {
        return isNext;
    }

    public int getTotal() {
        return total;
    }

    public void setDOORS(List<IndustryInfo> DOORS) {
        this.DOORS = DOORS;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The arguments come as list, isNext, total, which is not the order the fields are declared
     * in, so check the order at call sites.
     */
    public IndustryData(List<IndustryInfo> DOORS, boolean isNext,int total) {
        this.DOORS = DOORS;
        this.isNext = isNext;
        this.total = total;
    }

    public IndustryData() {
    }
}
