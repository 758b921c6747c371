/*
 * Wraps the personal information reply: a String code plus data holding the nickname, real name,
 * sex and head picture address, all Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 个人信息 (GET /user/info)
 */
public class InfoEntity {
    String code;
    String desc;
    DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        String nickname;
        String name;
        /**
         * A String rather than a number or an enum, so any comparison is done as text.
         */
        String sex;
        String headUrl;

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
