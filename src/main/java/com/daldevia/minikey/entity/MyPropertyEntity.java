/*
 * Models a response with a status code, a description and a list of per-house records. Each record
 * holds city, house and community names, ids, a money amount, and status, count and flag values.
 * The nested DataBean is static and has only plain accessors, so items can be built and filled one
 * field at a time.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 * 物业费实体类
 */
public class MyPropertyEntity {
    private int code;
    String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A list here, unlike MyProperty's single data object. It is null until set, so check it
     * before looping.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * CITY_NAME and CITY are two separate fields with their own accessors, so setting one
         * leaves the other as it was.
         */
        String CITY_NAME;

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String CITY_NAME) {
            this.CITY_NAME = CITY_NAME;
        }

        /**
         * A String, so the selected state is stored as text and is null until set.
         */
        String SELECT;

        public String getSELECT() {
            return SELECT;
        }

        public void setSELECT(String SELECT) {
            this.SELECT = SELECT;
        }

        /**
         * AUTH_R_ID and the other int fields read 0 until set, so a 0 cannot be told apart from a
         * value that was never given.
         */
        private int AUTH_R_ID;

        private int HOUSE_ID;
        String HOUSE_NAME;
        /**
         * An int, so it holds whole amounts only. PayEntity keeps its amounts as a double and
         * MoneyData keeps its amount as a String.
         */
        private int PROPERTY_MONEY;
        private int AUTH_TYPE;

        String CITY;

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getCITY() {
            return CITY;
        }

        private int STATUS;

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getDISTURBING() {
            return DISTURBING;
        }

        public void setDISTURBING(int DISTURBING) {
            this.DISTURBING = DISTURBING;
        }

        private int DISTURBING;

        public int getHOUSE_ID() {
            return HOUSE_ID;
        }

        public void setHOUSE_ID(int HOUSE_ID) {
            this.HOUSE_ID = HOUSE_ID;
        }

        public int getPROPERTY_MONEY() {
            return PROPERTY_MONEY;
        }

        public void setPROPERTY_MONEY(int PROPERTY_MONEY) {
            this.PROPERTY_MONEY = PROPERTY_MONEY;
        }

        public String getHOUSE_NAME() {
            return HOUSE_NAME;
        }

        public void setHOUSE_NAME(String HOUSE_NAME) {
            this.HOUSE_NAME = HOUSE_NAME;
        }

        public int getAUTH_TYPE() {
            return AUTH_TYPE;
        }

        public void setAUTH_TYPE(int AUTH_TYPE) {
            this.AUTH_TYPE = AUTH_TYPE;
        }


        public int getAUTH_R_ID() {
            return AUTH_R_ID;
        }

        public void setAUTH_R_ID(int AUTH_R_ID) {
            this.AUTH_R_ID = AUTH_R_ID;
        }

        public int getREQ_COUNT() {
            return REQ_COUNT;
        }

        public void setREQ_COUNT(int REQ_COUNT) {
            this.REQ_COUNT = REQ_COUNT;
        }

        private int REQ_COUNT;

        public String getVIL_NAME() {
            return VIL_NAME;
        }

        public void setVIL_NAME(String VIL_NAME) {
            this.VIL_NAME = VIL_NAME;
        }

        String VIL_NAME;

    }
}
