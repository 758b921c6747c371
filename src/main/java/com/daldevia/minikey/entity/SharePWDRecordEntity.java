/*
 * Holds one page of password share records with an isNext flag; each DataList entry gives the
 * visitor, the creation time and the TYPE, all as Strings.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 密码分享记录 (/door/pwd/share): TYPE "0" 微信, "1" 短信
 */
public class SharePWDRecordEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<DataList> list;
        boolean isNext;

        public List<DataList> getList() {
            return list;
        }

        /**
         * Named isNext, unlike the isIsNext getters of the other paged replies.
         */
        public boolean isNext() {
            return isNext;
        }
    }

    /**
     * Declared directly in the outer class rather than inside DataBean, so subclasses such as
     * GetSharePWDRecordEntity use the same entry type.
     */
    public static class DataList {
        String VISITOR;
        String CREATE_TIME;
        String TYPE;

        public String getVISITOR() {
            return VISITOR;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getTYPE() {
            return TYPE;
        }
    }
}
