package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 小区公告
 */
public class NoticeEntity {
    String code;
    String desc;
    DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<NoticesBean> notices;

        public List<NoticesBean> getNotices() {
            return notices;
        }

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
