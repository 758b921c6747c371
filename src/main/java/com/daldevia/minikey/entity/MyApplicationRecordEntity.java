/*
 * Holds one page of authorisation request records with an isNext flag; each record carries a house
 * name, a nickname, a phone number, and a numeric auth type and status.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 授权申请记录 (/owner/authReqHistoryList)
 */
public class MyApplicationRecordEntity {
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
        List<ListBean> list;
        boolean isNext;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsNext() {
            return isNext;
        }

        public static class ListBean {
            /**
             * NICKNAME and PHONE have no getters, so only the house name, the auth type and the
             * status can be read from outside.
             */
            String HOUSE_NAME;
            String NICKNAME;
            String PHONE;
            int AUTH_TYPE;
            int STATUS;

            public String getHOUSE_NAME() {
                return HOUSE_NAME;
            }

            public int getAUTH_TYPE() {
                return AUTH_TYPE;
            }

            public int getSTATUS() {
                return STATUS;
            }
        }
    }
}
