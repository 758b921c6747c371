/*
 * Carries a page of merchants: a string code plus a nested BusinessData that holds the Business
 * list and a boolean isNext flag.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 商家列表
 */
public class BusinessEntity {
    String code;
    BusinessData data;

    public String getCode() {
        return code;
    }

    public BusinessData getData() {
        return data;
    }

    public static class BusinessData {
        boolean isNext;
        List<Business> businesses;

        public boolean isNext() {
            return isNext;
        }

        public List<Business> getBusinesses() {
            return businesses;
        }
    }
}
