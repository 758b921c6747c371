/*
 * Models a billing response in three levels: one data object names a community and lists its
 * houses, and each house lists its bills. Each bill has an id, a time, a house id, a receivable
 * amount and a number. Every class holds plain fields with accessors and computes no totals or
 * checks. The nested classes are static, so each can be created on its own.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 */
public class PayEntity {

    /**
     * Null until set, so check it before walking into the houses.
     */
    private DataBean data;
    String desc;
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * The community name at the top level. Each house also carries its own VIL_NAME, and
         * nothing keeps the two equal.
         */
        String VILLAGE_NAME;

        public String getVILLAGE_NAME() {
            return VILLAGE_NAME;
        }

        public void setVILLAGE_NAME(String VILLAGE_NAME) {
            this.VILLAGE_NAME = VILLAGE_NAME;
        }

        /**
         * Null until set, and getHOUSES returns this same list, so check it before looping.
         */
        private List<HOUSESBean> HOUSES;

        public List<HOUSESBean> getHOUSES() {
            return HOUSES;
        }

        public void setHOUSES(List<HOUSESBean> HOUSES) {
            this.HOUSES = HOUSES;
        }

        public static class HOUSESBean {

            private int HOUSE_ID;
            String HOUSE_NAME;
            String CITY_NAME;
            String BUILDIN_NAME;
            String VIL_NAME;
            /**
             * Null until set, like HOUSES, so check it before looping.
             */
            private List<BILLSBean> BILLS;

            public int getHOUSE_ID() {
                return HOUSE_ID;
            }

            public void setHOUSE_ID(int HOUSE_ID) {
                this.HOUSE_ID = HOUSE_ID;
            }

            public String getHOUSE_NAME() {
                return HOUSE_NAME;
            }

            public void setHOUSE_NAME(String HOUSE_NAME) {
                this.HOUSE_NAME = HOUSE_NAME;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getBUILDIN_NAME() {
                return BUILDIN_NAME;
            }

            public void setBUILDIN_NAME(String BUILDIN_NAME) {
                this.BUILDIN_NAME = BUILDIN_NAME;
            }

            public String getVIL_NAME() {
                return VIL_NAME;
            }

            public void setVIL_NAME(String VIL_NAME) {
                this.VIL_NAME = VIL_NAME;
            }

            public List<BILLSBean> getBILLS() {
                return BILLS;
            }

            public void setBILLS(List<BILLSBean> BILLS) {
                this.BILLS = BILLS;
            }

            public static class BILLSBean {

                private int BILL_ID;
                String BILL_TIME;
                /**
                 * Each bill carries its own HOUSE_ID besides the one on its house, so a bill taken
                 * out of its list can still be tied to a house. Nothing keeps the two values
                 * equal.
                 */
                private int HOUSE_ID;
                /**
                 * A double, so it holds fractional amounts, unlike the int PROPERTY_MONEY in
                 * MyPropertyEntity. It reads 0.0 until set.
                 */
                private double RECEIVABLE_MONEY;
                /**
                 * The bill number as a String, kept separate from the int BILL_ID.
                 */
                String BILL_NO;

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

                public int getHOUSE_ID() {
                    return HOUSE_ID;
                }

                public void setHOUSE_ID(int HOUSE_ID) {
                    this.HOUSE_ID = HOUSE_ID;
                }

                public double getRECEIVABLE_MONEY() {
                    return RECEIVABLE_MONEY;
                }

                public void setRECEIVABLE_MONEY(double RECEIVABLE_MONEY) {
                    this.RECEIVABLE_MONEY = RECEIVABLE_MONEY;
                }

                public String getBILL_NO() {
                    return BILL_NO;
                }

                public void setBILL_NO(String BILL_NO) {
                    this.BILL_NO = BILL_NO;
                }
            }
        }
    }
}
