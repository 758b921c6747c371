/*
 * Holds one convenience information entry: its id, a photo, the provider, the subtype name, an
 * order count, the street, the address and a contact number, all read-only Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 便民信息
 */
public class TypeListInfo {
    String infoId;
    String photo;
    String provider;
    String subName;
    String orderCount;
    String street;
    String address;
    String contactNum;

    public String getInfoId() {
        return infoId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvider() {
        return provider;
    }

    public String getSubName() {
        return subName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNum() {
        return contactNum;
    }
}
