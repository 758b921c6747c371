/*
 * Groups one year's bills: the year as a String and the list of HistoryBill entries.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 历史账单(年)
 */
public class HistoryYear {
    String year;
    List<HistoryBill> bills;

    public String getYear() {
        return year;
    }

    public List<HistoryBill> getBills() {
        return bills;
    }
}
