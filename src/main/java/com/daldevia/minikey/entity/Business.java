/*
 * One merchant entry: id, photo, name, service type, area, street and distance, all strings
 * exposed read-only.
 */
package com.daldevia.minikey.entity;

/**
 * 商家
 */
public class Business {
    String businessId;
    String photo;
    String name;
    String serviceType;
    String area;
    String street;
    String distance;

    public String getBusinessId() {
        return businessId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Distance is a String, so callers must parse it before comparing or sorting.
     */
    public String getDistance() {
        return distance;
    }
}
