/*
 * Holds one page of requests: the request list, a String total and a next-page flag.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 */
public class QZData {
    List<QZRequests> requests;

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    /**
     * Accessed through isNext and setNext, as in NoticeData and OpenData. It is false until set.
     */
    boolean isNext;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    String total;

    public List<QZRequests> getRequests() {
        return requests;
    }

    public void setRequests(List<QZRequests> requests) {
        this.requests = requests;
    }
}
