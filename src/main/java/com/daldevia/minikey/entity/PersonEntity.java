/*
 * Wraps the personal repair types reply: a String code and data nesting a list of PersonType, each
 * of which holds its own subtypes.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 个人报修类型
 */
public class PersonEntity {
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
        List<PersonType> types;

        public List<PersonType> getTypes() {
            return types;
        }
    }
}
