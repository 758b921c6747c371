package com.daldevia.minikey.golbal;

public class PageSend {
    /**
     * Only pageSize has a default, which is 10.
     */
    public int pageNum, pageSize = 10;

    public PageSend(int pageNum) {
        this.pageNum = pageNum;
    }
}
