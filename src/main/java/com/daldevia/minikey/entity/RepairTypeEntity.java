/*
 * Holds the house list reply: an int code, a description, a do-not-disturb flag for all houses,
 * and for each house its name, id and own do-not-disturb flag.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 房屋列表 (GET /owner/houseList), 免打扰与报修地址用
 */
public class RepairTypeEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String flag covering all houses, kept apart from each house's DISTURBING.
         */
        String ALL_DISTURBING;
        List<HousesBean> houses;

        public String getALL_DISTURBING() {
            return ALL_DISTURBING;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public static class HousesBean {
            String HOUSE_NAME;
            String DISTURBING;
            /**
             * An int id, while the house's name and flag are Strings.
             */
            int HOUSE_ID;

            public String getHOUSE_NAME() {
                return HOUSE_NAME;
            }

            public String getDISTURBING() {
                return DISTURBING;
            }

            /**
             * The only setter in this reply, so a house's flag can be changed in place without
             * reloading the list.
             */
            public void setDISTURBING(String DISTURBING) {
                this.DISTURBING = DISTURBING;
            }

            public int getHOUSE_ID() {
                return HOUSE_ID;
            }
        }
    }
}
