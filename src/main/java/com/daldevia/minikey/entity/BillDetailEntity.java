/*
 * Holds a response made of an int code, a desc string and one DataBean payload describing a bill.
 * DataBean gives the house name, an int status, a receivable amount, a phone, a name, a pay mode,
 * a receivable time, a bill number and a list of FEESBean lines. Each FEESBean line has a name, a
 * unit name, a unit price, an AMOUNT and a FEE_MONEY value. All values are kept as given; nothing
 * here computes or checks one field from another.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class BillDetailEntity  {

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
         * The String fields without a modifier have package access, unlike the private numeric
         * fields, so classes in this package can change them past the accessors.
         */
        String HOUSE_NAME;
        /**
         * A plain int whose meaning is not defined in this class; it defaults to 0 when never set.
         */
        private int STATUS;
        /**
         * Has a getter but no setter, and nothing in the class assigns it, so it keeps whatever
         * value the object was filled with, or 0.0 by default.
         */
        private double RECEIVABLE_MONEY;
        String USER_PHONE;
        String SYS_NAME;
        String PAY_MODE;
        String RECEIVABLE_TIME;
       String BILL_NO;
        /**
         * Null until set; getFEES and setFEES pass the list object through without copying it.
         */
        private List<FEESBean> FEES;


        public int getSTATUS() {
            return STATUS;
        }

        public double getRECEIVABLE_MONEY() {
            return RECEIVABLE_MONEY;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }




        public String getUSER_PHONE() {
            return USER_PHONE;
        }

        public void setUSER_PHONE(String USER_PHONE) {
            this.USER_PHONE = USER_PHONE;
        }

        public String getSYS_NAME() {
            return SYS_NAME;
        }

        public void setSYS_NAME(String SYS_NAME) {
            this.SYS_NAME = SYS_NAME;
        }



        public String getHOUSE_NAME() {
            return HOUSE_NAME;
        }

        public void setHOUSE_NAME(String HOUSE_NAME) {
            this.HOUSE_NAME = HOUSE_NAME;
        }


        public String getRECEIVABLE_TIME() {
            return RECEIVABLE_TIME;
        }

        public void setRECEIVABLE_TIME(String RECEIVABLE_TIME) {
            this.RECEIVABLE_TIME = RECEIVABLE_TIME;
        }

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public String getPAY_MODE() {
            return PAY_MODE;
        }

        public void setPAY_MODE(String PAY_MODE) {
            this.PAY_MODE = PAY_MODE;
        }

        public List<FEESBean> getFEES() {
            return FEES;
        }

        public void setFEES(List<FEESBean> FEES) {
            this.FEES = FEES;
        }

        /**
         * Static nested class, so fee lines can be created without a DataBean instance.
         */
        public static class FEESBean {
            /**
             * Stored on its own and never derived: with UNIT_PRICE 2.5 and AMOUNT 4, FEE_MONEY
             * still holds only what was set, not 10.0.
             */
            private double FEE_MONEY;
            String FEE_NAME;
            String UNIT_NAME;
            private double UNIT_PRICE;
            /**
             * A double, so fractional quantities such as 1.5 are kept as given.
             */
            private double AMOUNT;

            public double getFEE_MONEY() {
                return FEE_MONEY;
            }

            public void setFEE_MONEY(double FEE_MONEY) {
                this.FEE_MONEY = FEE_MONEY;
            }



            public double getAMOUNT() {
                return AMOUNT;
            }

            public void setAMOUNT(double AMOUNT) {
                this.AMOUNT = AMOUNT;
            }

            public String getUNIT_NAME() {
                return UNIT_NAME;
            }

            public void setUNIT_NAME(String UNIT_NAME) {
                this.UNIT_NAME = UNIT_NAME;
            }

            public String getFEE_NAME() {
                return FEE_NAME;
            }

            public void setFEE_NAME(String FEE_NAME) {
                this.FEE_NAME = FEE_NAME;
            }


            public double getUNIT_PRICE() {
                return UNIT_PRICE;
            }

            public void setUNIT_PRICE(double UNIT_PRICE) {
                this.UNIT_PRICE = UNIT_PRICE;
            }

        }
    }
}
