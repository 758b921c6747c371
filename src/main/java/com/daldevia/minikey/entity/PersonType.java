/*
 * Holds only the list of subtypes of one personal repair type.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 个人报修类型
 */
public class PersonType {
    List<PersonSubtype> subtypes;

    public List<PersonSubtype> getSubtypes() {
        return subtypes;
    }
}
