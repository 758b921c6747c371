/*
 * Holds every field of one rental listing's detail as read-only values, nearly all Strings, among
 * them the money, the contact person and number, and two lists: facility names and photos.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 房源详情
 */
public class DetailData {
    String cId;
    String title;
    /**
     * Money is a String, so it has to be parsed before any arithmetic.
     */
    String money;
    String time;
    String rentType;
    String sexLimit;
    String joinType;
    String houseType;
    String square;
    String tier;
    String area;
    String street;
    String remark;
    String contactPerson;
    String contactNum;
    /**
     * Both list fields stay null unless set, so code that iterates them must check for null first.
     */
    List<String> facility;
    String photoBase;
    List<String> photos;

    /**
     * Named getcId to match the field cId, whose first letter is lower case.
     */
    public String getcId() {
        return cId;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getRentType() {
        return rentType;
    }

    public String getSexLimit() {
        return sexLimit;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getSquare() {
        return square;
    }

    public String getTier() {
        return tier;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getRemark() {
        return remark;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactNum() {
        return contactNum;
    }

    public List<String> getFacility() {
        return facility;
    }

    public String getPhotoBase() {
        return photoBase;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
