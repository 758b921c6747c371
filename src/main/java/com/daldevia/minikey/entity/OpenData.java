/*
 * Holds one page of door-opening records: a total, a next-page flag and the list of events.
 */
package com.daldevia.minikey.entity;

import java.util.ArrayList;

/**
 * 实体类
 * 开锁记录实体类
 */
public class OpenData {
    String total;
    boolean isNext;
    /**
     * Typed as ArrayList, so setEvents accepts only that class or a subclass, not any List.
     */
    ArrayList<OpenEvent> events;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public ArrayList<OpenEvent> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<OpenEvent> events) {
        this.events = events;
    }


}
