/*
 * Carries a result made of a numeric code, a text desc and one nested DataBean record with
 * upper-case fields. Neither the outer object nor DataBean checks, converts or links any field;
 * they only store and return values. Callers read getData() and then the DataBean getters, and
 * must handle a null data when it was never set.
 */
package com.daldevia.minikey.entity;

public class RepairReportSuccessEntity {

    /**
     * A primitive int, so an unset code reads as 0 rather than null, and a caller cannot tell it
     * apart from an explicit 0.
     */
    private int code;
    String desc;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Its fields with no
     * access modifier are also reachable directly from other classes in this package, bypassing
     * the setters.
     */
    public static class DataBean {

        String ORDER_NUM;
        /**
         * STATUS, REPAIR_ORIGIN, REPAIR_ID and USER_ID are ints that default to 0 when never set,
         * while the remaining fields stay null.
         */
        private int STATUS;
        String PHOTO_URL;
        String CATEGORY;
        private int REPAIR_ORIGIN;
        /**
         * Typed as Object rather than String, so callers must check the runtime type before
         * casting it.
         */
        private Object REPORT_NAME;
        String ADDRESS;
        String VIL_ID;
        private int REPAIR_ID;
        private int USER_ID;
        String REMARK;
        String REPORT_PHONE;

        public String getORDER_NUM() {
            return ORDER_NUM;
        }

        public void setORDER_NUM(String ORDER_NUM) {
            this.ORDER_NUM = ORDER_NUM;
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

        public String getCATEGORY() {
            return CATEGORY;
        }

        public void setCATEGORY(String CATEGORY) {
            this.CATEGORY = CATEGORY;
        }

        public int getREPAIR_ORIGIN() {
            return REPAIR_ORIGIN;
        }

        public void setREPAIR_ORIGIN(int REPAIR_ORIGIN) {
            this.REPAIR_ORIGIN = REPAIR_ORIGIN;
        }

        public Object getREPORT_NAME() {
            return REPORT_NAME;
        }

        public void setREPORT_NAME(Object REPORT_NAME) {
            this.REPORT_NAME = REPORT_NAME;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getVIL_ID() {
            return VIL_ID;
        }

        public void setVIL_ID(String VIL_ID) {
            this.VIL_ID = VIL_ID;
        }

        public int getREPAIR_ID() {
            return REPAIR_ID;
        }

        public void setREPAIR_ID(int REPAIR_ID) {
            this.REPAIR_ID = REPAIR_ID;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getREPORT_PHONE() {
            return REPORT_PHONE;
        }

        public void setREPORT_PHONE(String REPORT_PHONE) {
            this.REPORT_PHONE = REPORT_PHONE;
        }
    }
}
