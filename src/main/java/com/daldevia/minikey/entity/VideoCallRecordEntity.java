/*
 * Holds one page of call records with an isNext flag; each record gives a dial time, a start time,
 * a call type, the numeric call result, and the names of the caller and the called party.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 通话记录 (/door/diagList)
 */
public class VideoCallRecordEntity {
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
             * DIAL_TIME_STR and START_TIME are separate Strings; neither is derived from the other
             * here.
             */
            String DIAL_TIME_STR;
            String START_TIME;
            String DIAG_TYPE;
            /**
             * The only int in a record, while DIAG_TYPE is a String.
             */
            int CALL_RESULT;
            String CALLED_NAME;
            String CALLER_NAME;

            public String getDIAL_TIME_STR() {
                return DIAL_TIME_STR;
            }

            public String getSTART_TIME() {
                return START_TIME;
            }

            public String getDIAG_TYPE() {
                return DIAG_TYPE;
            }

            public int getCALL_RESULT() {
                return CALL_RESULT;
            }

            public String getCALLED_NAME() {
                return CALLED_NAME;
            }

            public String getCALLER_NAME() {
                return CALLER_NAME;
            }
        }
    }
}
