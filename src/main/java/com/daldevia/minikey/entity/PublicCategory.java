/*
 * Holds only the list of PublicType entries of one public repair category.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 公共报修分类
 */
public class PublicCategory {
    List<PublicType> types;

    public List<PublicType> getTypes() {
        return types;
    }
}
