/*
 * Wraps one convenience information detail: a String code, and data holding photo addresses, the
 * provider, the subtype name, an order count, the service and its description, a contact number
 * and an address.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 便民信息详情
 */
public class TypeDetailEntity {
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
        /**
         * Stays null unless set, so it must be checked before it is iterated.
         */
        List<String> photos;
        String provider;
        String subName;
        /**
         * A String count, so it must be parsed before it is used as a number.
         */
        String orderCount;
        String serviceDesc;
        String service;
        String contactNum;
        String address;

        public List<String> getPhotos() {
            return photos;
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

        public String getServiceDesc() {
            return serviceDesc;
        }

        public String getService() {
            return service;
        }

        public String getContactNum() {
            return contactNum;
        }

        public String getAddress() {
            return address;
        }
    }
}
