/*
 * Holds one public repair type's id and name as read-only Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 公共报修类型
 */
public class PublicType {
    String typeId;
    String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
