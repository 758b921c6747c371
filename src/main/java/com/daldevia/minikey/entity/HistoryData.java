/*
 * Wraps a list of HistoryYear entries named years, stored and returned as the same list object.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class HistoryData {


    List<HistoryYear> years;

    public List<HistoryYear> getYears() {
        return years;
    }

    public void setYears(List<HistoryYear> years) {
        this.years = years;
    }
}
