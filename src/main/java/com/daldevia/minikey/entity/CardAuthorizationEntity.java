/*
 * Holds an access card list result with an int code, a description and a list of DataBean cards.
 * Each card keeps its number, expiry time and an is_car string, and all three have setters so a
 * card can be changed in place.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 门禁卡列表 (/owner/authCardList); is_car 由卡包本地标记
 */
public class CardAuthorizationEntity {
    /**
     * Unlike the string codes in the sibling entities, this code is an int, so it is compared
     * numerically rather than with equals.
     */
    int code;
    String desc;
    List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        String CARD_NO;
        String EXPIRY_TIME;
        String is_car;

        public String getCARD_NO() {
            return CARD_NO;
        }

        public void setCARD_NO(String CARD_NO) {
            this.CARD_NO = CARD_NO;
        }

        public String getEXPIRY_TIME() {
            return EXPIRY_TIME;
        }

        public void setEXPIRY_TIME(String EXPIRY_TIME) {
            this.EXPIRY_TIME = EXPIRY_TIME;
        }

        public String getIs_car() {
            return is_car;
        }

        public void setIs_car(String is_car) {
            this.is_car = is_car;
        }
    }
}
