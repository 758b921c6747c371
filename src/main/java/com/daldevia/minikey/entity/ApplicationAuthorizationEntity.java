/*
 * Holds a response made of an int code, a desc string and a DataAuth payload. DataAuth pairs a
 * String AUTH_TYPE with a list of DataBean records. Each record has two int ids and types, a
 * status, a boolean isbos, and string fields for OH_ID, nickname, house name, phone and update
 * time.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class ApplicationAuthorizationEntity  {

    private int code;
    /**
     * Public and without accessors, so callers read and replace it directly; it stays null until
     * assigned.
     */
    public DataAuth data;
    String desc;



    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer entity.
     */
    public static class DataBean {

        private int AUTH_R_ID;
        /**
         * An int here, while DataAuth's AUTH_TYPE is a String, so the two cannot be compared
         * without converting one of them.
         */
        private int AUTH_TYPE;
        /**
         * The String fields without a modifier have package access, so other classes in this
         * package can read or write them past the accessors.
         */
        String NICKNAME;

        private boolean isbos;
        private String OH_ID;
        String HOUSE_NAME;
        private int STATUS;
        String PHONE;
        String UPDATE_TIME;


        public String getOH_ID() {
            return OH_ID;
        }

        public void setOH_ID(String OH_ID) {
            this.OH_ID = OH_ID;
        }

        /**
         * Accessor names are isIsbos and setIsbos; code that looks properties up by name must use
         * these spellings.
         */
        public boolean isIsbos() {
            return isbos;
        }

        public void setIsbos(boolean isbos) {
            this.isbos = isbos;
        }

        /**
         * NICKNAME has a getter but no setter, so outside this package it can only be filled by
         * writing the field directly.
         */
        public String getNICKNAME() {
            return NICKNAME;
        }



        public int getAUTH_R_ID() {
            return AUTH_R_ID;
        }

        public void setAUTH_R_ID(int AUTH_R_ID) {
            this.AUTH_R_ID = AUTH_R_ID;
        }


        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }



        public String getHOUSE_NAME() {
            return HOUSE_NAME;
        }

        public void setHOUSE_NAME(String HOUSE_NAME) {
            this.HOUSE_NAME = HOUSE_NAME;
        }


        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public int getAUTH_TYPE() {
            return AUTH_TYPE;
        }

        public void setAUTH_TYPE(int AUTH_TYPE) {
            this.AUTH_TYPE = AUTH_TYPE;
        }
    }
    /**
     * A non-static inner class: creating one needs an enclosing ApplicationAuthorizationEntity
     * instance, for example outer.new DataAuth().
     */
    public class DataAuth{

        private String AUTH_TYPE;
        /**
         * Null until set; getList returns the stored list itself, so changes through it alter this
         * object.
         */
        private List<DataBean> list;

        public String getAUTH_TYPE() {
            return AUTH_TYPE;
        }

        public void setAUTH_TYPE(String AUTH_TYPE) {
            this.AUTH_TYPE = AUTH_TYPE;
        }

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

    }
}
