/*
 * Wraps a parking card list result: a string code, a description and a DataBean whose cardList
 * holds CardList entries.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 停车卡列表 (/park/cardList)
 */
public class CarEntity {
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
        List<CardList> cardList;

        public List<CardList> getCardList() {
            return cardList;
        }
    }
}
