/*
 * Models a response with a status code, a description and one data object. That object holds two
 * account-wide int values and a list of houses, and each house has its names, ids, counts and
 * flags. Both nested classes are static, so each can be created without an enclosing instance.
 * Every accessor only reads or writes its own field.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 */
public  class MyProperty {
    /**
     * An int, unlike desc, so it reads 0 rather than null when never set.
     */
    private int code;
    String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A single DataBean here, while MyPropertyEntity keeps a list of them under the same name.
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
        private int ALL_DISTURBING;
        /**
         * An int like HousesBean.HOUSE_ID, so the default house can be found by comparing the two
         * with ==. Both read 0 until set.
         */
        private int DEF_HOUSE_ID;
        /**
         * Null until set, and getHouses returns this same list, so callers must check for null
         * before looping.
         */
        private List<HousesBean> houses;

        public int getALL_DISTURBING() {
            return ALL_DISTURBING;
        }

        public void setALL_DISTURBING(int ALL_DISTURBING) {
            this.ALL_DISTURBING = ALL_DISTURBING;
        }

        public int getDEF_HOUSE_ID() {
            return DEF_HOUSE_ID;
        }

        public void setDEF_HOUSE_ID(int DEF_HOUSE_ID) {
            this.DEF_HOUSE_ID = DEF_HOUSE_ID;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesBean> houses) {
            this.houses = houses;
        }

        public static class HousesBean {
            private int AUTH_TYPE;
            /**
             * SELECT and CITY_NAME are package-private Strings. In this class the int fields read
             * 0 and the String fields read null until set.
             */
            String SELECT;
            String CITY_NAME;

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getSELECT() {
                return SELECT;
            }

            public void setSELECT(String SELECT) {
                this.SELECT = SELECT;
            }

            private int REQ_COUNT;

            public int getREQ_COUNT() {
                return REQ_COUNT ;
            }

            public void setREQ_COUNT(int REQ_COUNT) {
                this.REQ_COUNT = REQ_COUNT;
            }

            private int DISTURBING;
            private int HOUSE_ID;
            String HOUSE_NAME;
            String VIL_NAME;
            /**
             * A String, whereas HOUSE_ID is an int, so the two ids are compared in different ways.
             */
            private String VIL_ID;

            public String getVIL_NAME() {
                return VIL_NAME;
            }

            public void setVIL_NAME(String VIL_NAME) {
                this.VIL_NAME = VIL_NAME;
            }

            public String getVIL_ID() {
                return VIL_ID;
            }

            public void setVIL_ID(String VIL_ID) {
                this.VIL_ID = VIL_ID;
            }

            public int getDISTURBING() {
                return DISTURBING;
            }

            public void setDISTURBING(int DISTURBING) {
                this.DISTURBING = DISTURBING;
            }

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

            public int getAUTH_TYPE() {
                return AUTH_TYPE;
            }

            public void setAUTH_TYPE(int AUTH_TYPE) {
                this.AUTH_TYPE = AUTH_TYPE;
            }
        }
    }
}
