/*
 * Holds a response made of an int code, a desc string and one DataBean payload that groups bills
 * under a year. DataBean has a YEAR string and a list of BILLSBean entries. Each entry carries an
 * int BILL_ID, a house name, a bill time string, a double receivable amount and an int status.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class HistoryPayEntity  {

    private int code;
    /**
     * Null until set; getData returns the stored object itself.
     */
    private DataBean data;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Public fields with accessors as well, so they can be read or replaced either directly or
         * through the getters and setters.
         */
        public String YEAR;
        /**
         * Null until set; the getter returns the same list object, not a copy.
         */
        public List<BILLSBean> BILLS;

        public String getYEAR() {
            return YEAR;
        }

        public void setYEAR(String YEAR) {
            this.YEAR = YEAR;
        }

        public List<BILLSBean> getBILLS() {
            return BILLS;
        }

        public void setBILLS(List<BILLSBean> BILLS) {
            this.BILLS = BILLS;
        }

        /**
         * Static nested class, so a bill entry can be created without an enclosing DataBean.
         */
        public static class BILLSBean {

            private int BILL_ID;
            String HOUSE_NAME;
            String BILL_TIME;
            /**
             * A double stored as given; nothing here rounds it or checks it against the status.
             */
            private double RECEIVABLE_MONEY;
            /**
             * An int whose values are not defined in this class; it reads 0 when never set.
             */
            private int STATUS;

            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public int getBILL_ID() {
                return BILL_ID;
            }

            public void setBILL_ID(int BILL_ID) {
                this.BILL_ID = BILL_ID;
            }

            public String getBILL_TIME() {
                return BILL_TIME;
            }

            public void setBILL_TIME(String BILL_TIME) {
                this.BILL_TIME = BILL_TIME;
            }

            public String getHOUSE_NAME() {
                return HOUSE_NAME;
            }

            public void setHOUSE_NAME(String HOUSE_NAME) {
                this.HOUSE_NAME = HOUSE_NAME;
            }


            public double getRECEIVABLE_MONEY() {
                return RECEIVABLE_MONEY;
            }

            public void setRECEIVABLE_MONEY(double RECEIVABLE_MONEY) {
                this.RECEIVABLE_MONEY = RECEIVABLE_MONEY;
            }


        }
    }
}
