/*
 * Holds a list of public categories, and the getter returns the same list that was set.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * JAVA 实体类
 */
public class PublicData {
    List<PublicCategory> categorys;

    public List<PublicCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<PublicCategory> categorys) {
        this.categorys = categorys;
    }
}
