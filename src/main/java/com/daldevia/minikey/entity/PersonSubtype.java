/*
 * Holds one personal repair subtype: its name and id as Strings, and the list of PersonFault
 * entries beneath it.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 个人报修子类型
 */
public class PersonSubtype {
    String subtypeName;
    String subtypeId;
    List<PersonFault> faults;

    public String getSubtypeName() {
        return subtypeName;
    }

    public String getSubtypeId() {
        return subtypeId;
    }

    public List<PersonFault> getFaults() {
        return faults;
    }
}
