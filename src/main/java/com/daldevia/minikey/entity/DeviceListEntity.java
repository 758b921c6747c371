/*
 * Holds a response made of an int code, a desc string and an ArrayList of DataBean device records.
 * Each record pairs int DEV_ID, DEV_TYPE and ONLINE_STATUS with string fields EKEY, BULE_TOOTH_SN,
 * IS_DEF_USED, DEV_MAC, DEV_NAME, DEV_SN, SIP_NO and PA_ID. Every field goes through a plain
 * getter and setter that neither checks nor converts the value.
 */
package com.daldevia.minikey.entity;

import java.util.ArrayList;

public class DeviceListEntity{

    private int code;
    /**
     * Null until set; getData and setData pass the ArrayList through without copying it.
     */
    private ArrayList<DataBean> data;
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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created on their own.
     */
    public static class DataBean {
        /**
         * The String fields without a modifier have package access, so code in this package can
         * reach them past the accessors.
         */
        String EKEY;
        String BULE_TOOTH_SN;
        /**
         * Kept as a String, while IndustryInfo's IS_DEF is an int, so comparing the two needs a
         * conversion.
         */
        String IS_DEF_USED;
        String DEV_MAC;
        private int DEV_TYPE;
        String DEV_NAME;
        private int DEV_ID;
        String DEV_SN;
        /**
         * An int whose values are not defined here; it defaults to 0 when never set.
         */
        private int ONLINE_STATUS;
        String SIP_NO;
        String PA_ID;

        public String getIS_DEF_USED() {
            return IS_DEF_USED;
        }

        public void setIS_DEF_USED(String IS_DEF_USED) {
            this.IS_DEF_USED = IS_DEF_USED;
        }

        public String getPA_ID() {
            return PA_ID;
        }

        public void setPA_ID(String PA_ID) {
            this.PA_ID = PA_ID;
        }



        public String getSIP_NO() {
            return SIP_NO;
        }

        public void setSIP_NO(String SIP_NO) {
            this.SIP_NO = SIP_NO;
        }

        /**
         * The getters for EKEY, BULE_TOOTH_SN and DEV_MAC sit apart from their setters further
         * down, but each pair reads and writes the same field.
         */
        public String getEKEY() {
            return EKEY;
        }

        public String getBULE_TOOTH_SN() {
            return BULE_TOOTH_SN;
        }

        public String getDEV_MAC() {
            return DEV_MAC;
        }

        public int getDEV_TYPE() {
            return DEV_TYPE;
        }

        public void setDEV_TYPE(int DEV_TYPE) {
            this.DEV_TYPE = DEV_TYPE;
        }

        public String getDEV_NAME() {
            return DEV_NAME;
        }

        public void setDEV_NAME(String DEV_NAME) {
            this.DEV_NAME = DEV_NAME;
        }

        public int getDEV_ID() {
            return DEV_ID;
        }

        public void setDEV_ID(int DEV_ID) {
            this.DEV_ID = DEV_ID;
        }

        public int getONLINE_STATUS() {
            return ONLINE_STATUS;
        }

        public void setONLINE_STATUS(int ONLINE_STATUS) {
            this.ONLINE_STATUS = ONLINE_STATUS;
        }

        public void setEKEY(String EKEY) {
            this.EKEY = EKEY;
        }

        public void setBULE_TOOTH_SN(String BULE_TOOTH_SN) {
            this.BULE_TOOTH_SN = BULE_TOOTH_SN;
        }

        public void setDEV_MAC(String DEV_MAC) {
            this.DEV_MAC = DEV_MAC;
        }

        public String getDEV_SN() {
            return DEV_SN;
        }

        public void setDEV_SN(String DEV_SN) {
            this.DEV_SN = DEV_SN;
        }
    }
}
