/*
 * One listing entry made of eight strings: rentId, photo, title, money, house type, square, time
 * and cId, each read through a getter.
 */
package com.daldevia.minikey.entity;

/**
 * 出租房源
 */
public class CZHouses {
    String rentId;
    String photo;
    String title;
    /**
     * money and square are strings, so arithmetic or numeric sorting needs explicit parsing first.
     */
    String money;
    String houseType;
    String square;
    String time;
    String cId;

    public String getRentId() {
        return rentId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getSquare() {
        return square;
    }

    public String getTime() {
        return time;
    }

    public String getcId() {
        return cId;
    }
}
