/*
 * One parking card: card number, expiry time, car number, status name, space type name and
 * address, all strings exposed through getters only.
 */
package com.daldevia.minikey.entity;

/**
 * 停车卡
 */
public class CardList {
    String cardNo;
    String expireTime;
    String carNo;
    String statusName;
    String spaceTypeName;
    String address;

    public String getCardNo() {
        return cardNo;
    }

    /**
     * The expiry is stored as text, so date comparisons need it parsed first.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSpaceTypeName() {
        return spaceTypeName;
    }

    public String getAddress() {
        return address;
    }
}
