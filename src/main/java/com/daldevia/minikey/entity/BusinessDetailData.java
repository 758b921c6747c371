/*
 * Holds a merchant's detail record: name, contact number and person, photo fields, service type
 * and description, trace count, location (area, street, address) and remark. All fields are
 * strings except photos, which is a list, and each is read through a getter with no setters.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 商家详情
 */
public class BusinessDetailData {
    String name;
    /**
     * Kept as text, so leading zeros and symbols in the number are preserved.
     */
    String contactNum;
    String photoBase;
    List<String> photos;
    String serviceType;
    String traceCount;
    String serviceDesc;
    String service;
    String area;
    String street;
    String address;
    String remark;
    String contactPerson;

    public String getName() {
        return name;
    }

    public String getContactNum() {
        return contactNum;
    }

    public String getPhotoBase() {
        return photoBase;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * A String rather than a number, so it must be parsed before any arithmetic; a value that is
     * not numeric would make that parsing fail.
     */
    public String getTraceCount() {
        return traceCount;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getService() {
        return service;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getContactPerson() {
        return contactPerson;
    }
}
