/*
 * Models a repair-order response: a status code, a description and one data object. That object
 * holds an address, a photo address, an order number, a status, a category, a repair id, a repair
 * person and a remark, each behind plain accessors.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 * 报修详情
 */
public class OrderDetailEntity {

    private int code;
    String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A single object that is null until set, so check it before reading its fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Has a getter but no setter. The field is package-private, so it can still be assigned
         * from within this package.
         */
        String ADDRESS;

        public String getADDRESS() {
            return ADDRESS;
        }

        String PHOTO_URL;
        /**
         * A String, so an order number keeps any leading zeros or letters it has.
         */
        String ORDER_NUM;
        /**
         * STATUS, CATEGORY and REPAIR_ID are ints that read 0 until set, while the String fields
         * read null.
         */
        private int STATUS;
        private int CATEGORY;
        private int REPAIR_ID;
        String REPAIR_MAN;
        String REMARK;

        public void setORDER_NUM(String ORDER_NUM) {
            this.ORDER_NUM = ORDER_NUM;
        }

        public String getORDER_NUM() {
            return ORDER_NUM ;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getPHOTO_URL() {
            return PHOTO_URL;
        }

        public void setPHOTO_URL(String PHOTO_URL) {
            this.PHOTO_URL = PHOTO_URL;
        }

        public String getREPAIR_MAN() {
            return REPAIR_MAN;
        }

        public void setREPAIR_MAN(String REPAIR_MAN) {
            this.REPAIR_MAN = REPAIR_MAN;
        }

        public int getCATEGORY() {
            return CATEGORY;
        }

        public void setCATEGORY(int CATEGORY) {
            this.CATEGORY = CATEGORY;
        }

        public int getREPAIR_ID() {
            return REPAIR_ID;
        }

        public void setREPAIR_ID(int REPAIR_ID) {
            this.REPAIR_ID = REPAIR_ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }
}
