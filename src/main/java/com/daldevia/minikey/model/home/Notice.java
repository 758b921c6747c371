/*
 * Holds a notice with its id, release time, title, summary and VIL_ID. Page carries one page of
 * notices, the total count and whether more pages follow.
 */
package com.daldevia.minikey.model.home;

import java.util.List;

public class Notice {
    public static class Page{
        public List<Notice> notices;
        public int total;
        public boolean isNext;
    }
 
    public int ID;
    public String RELEASE_TIME;
    public String TITLE;
    public String SUMMARY;
    public int VIL_ID;
}
