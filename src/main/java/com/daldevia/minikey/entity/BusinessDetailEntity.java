/*
 * Wraps a merchant detail result: a string code, a description and a BusinessDetailData payload
 * read through getData.
 */
package com.daldevia.minikey.entity;

/**
 * 商家详情
 */
public class BusinessDetailEntity {
    String code;
    String desc;
    BusinessDetailData data;

    public String getCode() {
        return code;
    }

    public BusinessDetailData getData() {
        return data;
    }
}
