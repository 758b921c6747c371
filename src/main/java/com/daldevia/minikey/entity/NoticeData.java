/*
 * Holds one page of notices: the notice list, a total count and whether a next page exists.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 */
public class NoticeData {

    List<Notices> msgs;
    /**
     * A String, so it must be parsed before any arithmetic.
     */
    String total;
    boolean isNext;//是否有下一页；

    public List<Notices> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<Notices> msgs) {
        this.msgs = msgs;
    }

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
}
