/*
 * Declares no fields of its own; only the nested NoticesBean holds data: one notice's title,
 * release time and summary, as Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 小区公告
 */
public class NoticeEntity {

    public static class DataBean {
        public static class NoticesBean {
            String TITLE;
            String RELEASE_TIME;
            String SUMMARY;

            public String getTITLE() {
                return TITLE;
            }

            public String getRELEASE_TIME() {
                return RELEASE_TIME;
            }

            public String getSUMMARY() {
                return SUMMARY;
            }
        }
    }
}
