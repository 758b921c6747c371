/*
 * Holds the door password reply: a numeric code, a description, and a DataBean with the password,
 * its end time and its status, all as Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 开门密码 (/door/pwd, /door/pwd/latest): END_TIME 为秒, STATUS "1" 有效
 */
public class GetPassWordEntity {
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
        String PWD;
        /**
         * Kept as a String, so it must be parsed to a number before it is compared with a clock.
         */
        String END_TIME;
        String STATUS;

        public String getPWD() {
            return PWD;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public String getSTATUS() {
            return STATUS;
        }
    }
}
